/*
 * Posts the old password, the new password and its confirmation as three form fields, then reports
 * the result to the view as a code plus the server's info text.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.changepassword;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class ChangePassWordPresenter extends BasePresenterImpl<ChangePassWordContract.View> implements ChangePassWordContract.Presenter{

    @Override
    public void changePassword(String old_password, String new_password, String new_password_confirm) {
        // Keys and values pair by index, so each of the three key names must stay in step with the
        // value at the same position.
        String [] keyName = new String[]{"old_password", "new_password", "new_password_confirm"};
        Object [] values = new Object[]{old_password, new_password, new_password_confirm};

        Net.getInstance().post("https://admin.app.example/api/User/changePassword", keyName, values, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                // Skips reporting when mView is null by the time the response arrives; otherwise
                // success passes code 1 and the server's message.
                if (mView != null){
                    mView.onChangePassword(1, result.getInfo());
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                // Failure uses the same null check and passes code 0, which leaves the screen open
                // with its typed values.
                if (mView != null){
                    mView.onChangePassword(0, result.getInfo());
                }
            }
        });
    }
}
