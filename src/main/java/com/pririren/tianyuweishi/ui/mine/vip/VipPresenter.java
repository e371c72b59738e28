/*
 * Fetches membership status with an empty parameter set through a Net POST and reports back to the
 * view. On success it converts the result to VipModel and passes state 1. On failure it passes
 * state 0 and a null model.
 */
package com.pririren.tianyuweishi.ui.mine.vip;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class VipPresenter extends BasePresenterImpl<VipContract.View> implements VipContract.Presenter {

    @Override
    public void getIsVip() {
        String[] keys = new String[]{};
        Object[] values = new Object[]{};
        // The callback is built with the view's context, so mView must be attached when getIsVip
        // runs.
        Net.getInstance().post("https://admin.vipcenter.example/api/Exam/isvip", keys, values, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                // The view may have detached before the reply arrives. This check then skips the
                // update.
                if(mView != null){
                    VipModel vipModel = result.getConvert(VipModel.class);
                    mView.onGetIsVip(1, "vip", vipModel);
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if(mView != null){
                    mView.onGetIsVip(0, "vip", null);
                }
            }
        });

    }
}
