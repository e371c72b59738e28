/*
 * Declares the membership MVP pair: getIsVip requests status, and onGetIsVip delivers a state, a
 * message and a model.
 */
package com.pririren.tianyuweishi.ui.mine.vip;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class VipContract {
    interface View extends BaseView {
        void onGetIsVip(int state,String msg,VipModel model);
    }

    interface Presenter extends BasePresenter<View> {
        void getIsVip();
    }
}
