/*
 * Sends the new number to the server and passes the outcome to the view's onSave with status 1 or
 * 0 and the reply's info text.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.changephone;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class ChangePhone2Presenter extends BasePresenterImpl<ChangePhone2Contract.View> implements ChangePhone2Contract.Presenter {
    @Override
    public void saveMobile(String phone) {
        // Names and values pair by index, so the number is posted as new_mobile.
        Net.getInstance().post("https://admin.server.example/api/User/saveMobile", new String[]{"new_mobile"}, new Object[]{phone}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult responseResult) {
                super.onSucceed(responseResult);
                // The reply arrives later, so the view is checked again before use.
                if (mView != null) {
                    mView.onSave(1, responseResult.getInfo());
                }
            }

            @Override
            public void onFailed(ResponseResult responseResult) {
                super.onFailed(responseResult);
                if (mView != null) {
                    mView.onSave(0, responseResult.getInfo());
                }
            }
        });
    }
}
