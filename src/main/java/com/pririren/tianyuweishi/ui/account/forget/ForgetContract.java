/*
 * Declares the two-way contract of the forgot-password screen. The presenter sends the SMS-code
 * and reset requests, and the view receives each outcome as a status code plus a server message.
 * In ForgetPresenter the status is 1 on success and 0 on failure.
 */
package com.pririren.tianyuweishi.ui.account.forget;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class ForgetContract {
    interface View extends BaseView {
        /**
         * 获取验证码回调
         *
         * @param code 状态
         * @param info 信息
         */
    void onGetCode(int code, String info);

        /**
         * 设置找回回调
         *
         * @param code 状态
         * @param info 信息
         */
        void onSetRetrieve(int code, String info);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 获取验证码接口
         *
         * @param mobile 手机
         */
        void sendSmsCode(String mobile);

        /**
         * 找回密码
         *
         * @param mobile   手机
         * @param code     验证码
         * @param password 密码
         * @param repwd    重复密码
         */
        void setRetrieve(String mobile, String code, String password, String repwd);
    }
}
