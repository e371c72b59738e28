/*
 * Posts the registration and SMS-code requests through Net and turns each reply into a view
 * callback. onSucceed maps to errCode 1 and onFailed to errCode 0, and each carries the reply's
 * info text. The view is called only when mView is non-null.
 */
package com.pririren.tianyuweishi.ui.account.register;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class RegisterPresenter extends BasePresenterImpl<RegisterContract.View> implements RegisterContract.Presenter {


    @Override
    public void registerr(String phone, String password, String code,String inviteCode) {
        // Field names and values are parallel arrays matched by index, so "inviter_id" carries
        // inviteCode. Reordering one array without the other would send values under the wrong
        // names.
        Net.getInstance().post("https://admin.app-backend.example/api/User/register", new String[]{"mobile", "password","code","inviter_id"}, new Object[]{phone, password,code,inviteCode}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult result) {
                // The base CallbackListener handling runs before the view is told the outcome.
                super.onSucceed(result);
                if (mView != null) {
                    mView.onRegister(1, result.getInfo());
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null) {
                    mView.onRegister(0, result.getInfo());
                }
            }
        });
    }

    @Override
    public void sendSmsCode(String phone) {
        // Uses the same pattern with a single "mobile" field, and this listener is built without a
        // context, unlike the register call.
        Net.getInstance().post("https://admin.app-backend.example/api/User/sendSmsCode", new String[]{"mobile"}, new Object[]{phone}, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView != null) {
                    mView.onGetCode(1, result.getInfo());
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null) {
                    mView.onGetCode(0, result.getInfo());
                }
            }
        });
    }
}
