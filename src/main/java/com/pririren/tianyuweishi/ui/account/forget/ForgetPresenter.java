/*
 * Sends the forgot-password requests through the shared Net client and reports each outcome to the
 * attached view. Each call posts parallel arrays of field names and values. The callback then
 * turns success into status 1 and failure into status 0, passing the server's info text along.
 */
package com.pririren.tianyuweishi.ui.account.forget;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class ForgetPresenter extends BasePresenterImpl<ForgetContract.View> implements ForgetContract.Presenter {
    @Override
    public void sendSmsCode(String mobile) {
        // Names and values are matched by index, so mobile is sent under the key "mobile".
        Net.getInstance().post("https://admin.app-backend.example/api/User/sendSmsCode", new String[]{"mobile"}, new Object[]{mobile}, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                // The view may detach while the request is in flight; the check drops the result
                // rather than calling into a missing view.
                if(mView != null){
                    mView.onGetCode(1,result.getInfo());
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if(mView != null){
                    mView.onGetCode(0,result.getInfo());
                }
            }
        });
    }

    @Override
    public void setRetrieve(String mobile, String code, String password, String repwd) {
        // Unlike sendSmsCode, this callback is built with the view's context, which is read when
        // the request starts.
        Net.getInstance().post("https://admin.app-backend.example/api/User/setRetrieve", new String[]{"mobile","code","password","repwd"}, new Object[]{mobile, code, password, repwd}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if(mView != null){
                    mView.onSetRetrieve(1,result.getInfo());
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if(mView != null){
                    mView.onSetRetrieve(0,result.getInfo());
                }
            }
        });
    }
}
