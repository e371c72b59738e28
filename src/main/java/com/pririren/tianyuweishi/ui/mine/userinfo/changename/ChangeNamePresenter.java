/*
 * Posts the new nickname to the server as one form field and reports the outcome to the view as a
 * code plus the server's info text.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.changename;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class ChangeNamePresenter extends BasePresenterImpl<ChangeNameContract.View> implements ChangeNameContract.Presenter{
    @Override
    public void saveNickName(String nickname) {
        // Keys and values are matched by index, so nick_name pairs with values[0].
        String [] keyNames =new String[]{"nick_name"};
        Object [] values =new Object[]{nickname};
        Net.getInstance().post("https://admin.app.example/api/User/saveNickName",keyNames, values,new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                // Reporting is skipped if mView is null by the time the response arrives; failures
                // follow the same rule with code 0.
                if(mView!=null){
                    mView.onSetNickname(1,result.getInfo());
                }
            }
            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if(mView!=null){
                    mView.onSetNickname(0,result.getInfo());
                }
            }
        });
    }
}
