/*
 * Pairs the password screen with its presenter: changePassword takes the old, new and confirmed
 * passwords, and the presenter answers through onChangePassword with 1 on success and 0 on
 * failure.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.changepassword;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class ChangePassWordContract {
    interface View extends BaseView {
        void onChangePassword(int code, String message);
    }

    interface Presenter extends BasePresenter<View> {

        void changePassword(String old_password, String new_password, String new_password_confirm);
    }
}
