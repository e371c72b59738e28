/*
 * Requests the customer-service QQ number with a POST that has no parameters and reports back to
 * the view. On success it passes code 1 with the response data as the number. On failure it passes
 * code 0 and an empty string, which makes the activity fall back to its saved number. Both
 * callbacks run the base listener first and do nothing further once the view is detached.
 */
package com.pririren.tianyuweishi.ui.mine.mykefu;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class MyKefuPresenter extends BasePresenterImpl<MyKefuContract.View> implements MyKefuContract.Presenter {

    @Override
    public void getQQ() {
        Net.getInstance().post("https://admin.app.example/api/User/getQQ", new String[]{}, new Object[]{}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView != null) {
                    mView.ongetQQ(1, result.getInfo(), result.getData());
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null) {
                    mView.ongetQQ(0, result.getInfo(), "");
                }
            }
        });
    }
}
