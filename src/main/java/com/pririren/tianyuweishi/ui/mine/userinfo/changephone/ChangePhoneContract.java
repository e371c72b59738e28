/*
 * Each of the two requests, sending an SMS code and checking it, has its own view callback; status
 * 1 means success, 0 failure.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.changephone;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class ChangePhoneContract {

    interface View extends BaseView {
        void sendSmsCode(int status, String info);

        void onCheckOldMobile(int status, String info);
    }

    interface Presenter extends BasePresenter<View> {
        void sendSmsCode(String phone);

        void checkOldMobile(String phone, String code);
    }

}
