/*
 * Pairs the save-new-number request with its single reply, where status 1 reports success and 0
 * failure, plus the server's message.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.changephone;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class ChangePhone2Contract {

    interface View extends BaseView {
        void onSave(int status, String info);
    }

    interface Presenter extends BasePresenter<View> {
        void saveMobile(String phone);
    }

}
