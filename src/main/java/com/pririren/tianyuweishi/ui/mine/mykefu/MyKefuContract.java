/*
 * Ties the service view to its presenter: getQQ answers through ongetQQ with a code, a message and
 * the QQ number.
 */
package com.pririren.tianyuweishi.ui.mine.mykefu;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MyKefuContract {
    interface View extends BaseView {
        void ongetQQ(int code, String data, String QQ);
    }
    interface Presenter extends BasePresenter<View>{
        void getQQ();
    }
}
