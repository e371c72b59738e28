/*
 * Ties the invite view to its presenter: getInfo answers through onGetInfo with a code, a message
 * and the info, which is null on failure.
 */
package com.pririren.tianyuweishi.ui.mine.myinvite;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MyInviteContract {
    interface View extends BaseView {
        void onGetInfo(int code, String data, MyInviteInfo info);
    }
    interface Presenter extends BasePresenter<View>{
        void getInfo();
    }
}
