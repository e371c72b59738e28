/*
 * Pairs the register screen's view callbacks, which each get an errCode and a message, with the
 * presenter's send-code and register requests.
 */
package com.pririren.tianyuweishi.ui.account.register;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class RegisterContract {
    interface View extends BaseView {
        void onRegister(int errCode, String msg);
        void onGetCode(int errCode, String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void registerr(String phone, String password, String code,String inviteCode);
        void sendSmsCode(String phone);

    }
}
