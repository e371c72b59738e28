/*
 * Fetches the invite QR data with a POST that has no parameters and hands the outcome to the view.
 * On success it passes code 1, the server message and the response converted to MyInviteInfo. On
 * failure it passes code 0, the message and null. Each callback runs the base listener's handling
 * first and skips the view if it has been detached.
 */
package com.pririren.tianyuweishi.ui.mine.myinvite;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class MyInvitePresenter extends BasePresenterImpl<MyInviteContract.View> implements MyInviteContract.Presenter {


    @Override
    public void getInfo() {
        Net.getInstance().post("https://admin.app.example/api/Publics/getDownQrCode", new String[]{}, new Object[]{}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView != null){
                    mView.onGetInfo(1, result.getInfo(), result.getConvert(MyInviteInfo.class));
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null){
                    mView.onGetInfo(0, result.getInfo(), null);
                }
            }
        });
    }
}
