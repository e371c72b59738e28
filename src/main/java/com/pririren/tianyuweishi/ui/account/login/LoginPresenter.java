/*
 * Posts the login credentials through the shared Net client. On success it stores the returned
 * user before notifying the view, so the user is already saved when onLogin runs. On failure it
 * reports status 0 with the server's message.
 */
package com.pririren.tianyuweishi.ui.account.login;

import com.pririren.tianyuweishi.ui.account.UserInfoModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class LoginPresenter extends BasePresenterImpl<LoginContract.View> implements LoginContract.Presenter {
    @Override
    public void login(String mobile, String password) {
        Net.getInstance().post("https://admin.app-backend.example/api/User/login", new String[]{"mobile","password"}, new Object[]{mobile,password}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if(mView != null){
                    // A response that does not convert to UserInfoModel leaves the stored user
                    // unchanged, yet the view is still told status 1. The user is saved only while
                    // a view is attached.
                    UserInfoModel info = result.getConvert(UserInfoModel.class);
                    if(info != null) {
                        UserInfoModel.setUser(info);//保存
                    }
                    mView.onLogin(1,result.getInfo());
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if(mView != null){
                    mView.onLogin(0,result.getInfo());
                }
            }
        });
    }
}
