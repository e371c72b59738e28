/*
 * Sends the VIP check and the share-time update requests and reports each outcome to the view with
 * a 1 or 0 code.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice.testpagelist;

import com.pririren.tianyuweishi.ui.mine.vip.VipModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;

public class TestPagePresenter extends BasePresenterImpl<TestPageContract.View> implements TestPageContract.Presenter {
    @Override
    public void getIsVip() {
        // Posts one parameter with an empty name and value. mView.getContext() is read here
        // without a check, so the view must be attached when this is called. The callbacks recheck
        // mView because it may be gone when the response arrives.
        Net.getInstance().post1("https://admin.exam-backend.example/api/Exam/isvip", new String[]{""}, new Object[]{""}, new NewCallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult data) {
                super.onSucceed(data);
                if (mView!=null){
                    // The response body is converted to VipModel and passed with code 1.
                    VipModel convert = data.getConvert(VipModel.class);

                    mView.onGetIsVip(1,"vip",convert);
                }
            }

            @Override
            public void onFailed(ResponseResult data) {
                super.onFailed(data);
                if (mView!=null){
                    // On failure the view gets code 0 and a null model, so onGetIsVip must handle
                    // a null VipModel.
                    mView.onGetIsVip(0,"vip",null);
                }
            }
        });
    }

    @Override
    public void getShareTime() {
        // Sends no parameters; only success or failure matters, reported as 1 with 分享成功 or 0 with
        // 分享失败.
        Net.getInstance().post1("https://admin.exam-backend.example/api/Exam/upsharetime", new String[]{}, new Object[]{}, new NewCallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult data) {
                super.onSucceed(data);
                if (mView!=null){
                    mView.onGetShareTime(1,"分享成功");
                }
            }

            @Override
            public void onFailed(ResponseResult data) {
                super.onFailed(data);
                if (mView!=null){
                    mView.onGetShareTime(0,"分享失败");
                }

            }
        });
    }

}
