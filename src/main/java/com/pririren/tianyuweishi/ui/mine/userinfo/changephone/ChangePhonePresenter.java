/*
 * Posts the two first-step requests to the server: sendSmsCode asks for a code to be sent to a
 * number, and checkOldMobile checks a number and code pair. Each reply is forwarded to the
 * matching view callback as status 1 on success or 0 on failure, with the reply's info text.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.changephone;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class ChangePhonePresenter extends BasePresenterImpl<ChangePhoneContract.View> implements ChangePhoneContract.Presenter {
    @Override
    public void sendSmsCode(String phone) {
        // mView must be attached here, since its context is read when the request starts.
        Net.getInstance().post("https://admin.server.example/api/User/sendSmsCode", new String[]{"mobile"}, new Object[]{phone}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult responseResult) {
                super.onSucceed(responseResult);
                // The view is checked again because the reply arrives after the call returns.
                if (mView != null) {
                    mView.sendSmsCode(1, responseResult.getInfo());
                }
            }

            @Override
            public void onFailed(ResponseResult responseResult) {
                super.onFailed(responseResult);
                if (mView != null) {
                    mView.sendSmsCode(0, responseResult.getInfo());
                }
            }
        });
    }

    @Override
    public void checkOldMobile(String phone, String code) {
        // Names and values pair by index: mobile gets phone and code gets code.
        Net.getInstance().post("https://admin.server.example/api/User/checkOldMobile", new String[]{"mobile", "code"}, new Object[]{phone, code}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult responseResult) {
                super.onSucceed(responseResult);
                if (mView != null) {
                    mView.onCheckOldMobile(1, responseResult.getInfo());
                }
            }

            @Override
            public void onFailed(ResponseResult responseResult) {
                super.onFailed(responseResult);
                if (mView != null) {
                    mView.onCheckOldMobile(0, responseResult.getInfo());
                }
            }
        });
    }
}
