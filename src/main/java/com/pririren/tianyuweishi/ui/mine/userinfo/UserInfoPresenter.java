/*
 * Sends the profile and head-image requests for the account screen through the shared Net client.
 * It reports each reply to the attached view. Both requests read mView's context when they are
 * sent. The callbacks check mView again because the view may be gone by the time the reply
 * arrives.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo;

import com.pririren.tianyuweishi.ui.account.UserInfoModel;

import java.io.File;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class UserInfoPresenter extends BasePresenterImpl<UserInfoContract.View> implements UserInfoContract.Presenter {

    @Override
    public void saveUserImg(String compressPath) {
        File file = new File(compressPath);
        // A single form field, "image", is posted. If the path does not point to an existing file,
        // an empty string is sent in its place. The server's reply decides the outcome either way.
        Net.getInstance().post("https://admin.shop.example/api/User/saveUserImg", new String[]{"image"}, new Object[]{file.exists() ? file : ""}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult response) {
                super.onSucceed(response);
                if (mView != null) {
                    // Flag 1 means success. The view shows response.getInfo() as its message.
                    mView.onSaveUserImg(1, response.getInfo());
                }
            }

            @Override
            public void onFailed(ResponseResult response) {
                super.onFailed(response);
                if (mView != null) {
                    mView.onSaveUserImg(0, response.getInfo());
                }
            }
        });
    }

    @Override
    public void getUserInfo() {
        // The request posts no parameters, since the name and value arrays are empty.
        Net.getInstance().post("https://admin.shop.example/api/User/setUserInfo", new String[]{}, new Object[]{}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult response) {
                super.onSucceed(response);
                if (mView != null) {
                    // The response is converted to a UserInfoModel. It is passed to
                    // UserInfoModel.update before the view is told, so the stored model is updated
                    // even if the screen ignores the reply.
                    UserInfoModel userInfoModel = response.getConvert(UserInfoModel.class);
                    UserInfoModel.update(userInfoModel);
                    mView.onGetUserInfo(1, response.getInfo(), userInfoModel);
                }
            }

            @Override
            public void onFailed(ResponseResult response) {
                super.onFailed(response);
                if (mView != null) {
                    // On failure the view gets flag 0 and a null model, so it keeps what it
                    // already shows.
                    mView.onGetUserInfo(0, response.getInfo(), null);
                }
            }
        });
    }
}
