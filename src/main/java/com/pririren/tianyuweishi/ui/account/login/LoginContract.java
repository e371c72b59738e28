/*
 * Pairs the login request with its callback. The presenter receives mobile and password, and the
 * view gets back a status (1 on success, 0 on failure in LoginPresenter) together with the server
 * message.
 */
package com.pririren.tianyuweishi.ui.account.login;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class LoginContract {
    interface View extends BaseView{
        /**
         * 登录回调
         * @param code 状态
         * @param info 信息
         */
        void onLogin(int code,String info);
    }
    interface Presenter extends BasePresenter<View>{
        /**
         * 登录
         * @param mobile 手机
         * @param password 密码
         */
        void login(String mobile, String password);
    }
}
