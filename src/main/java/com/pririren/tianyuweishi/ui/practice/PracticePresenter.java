/*
 * Runs the two network requests behind the practice screen on the Net instance and forwards each
 * result to the attached view. The list request posts the user id and converts the reply's list
 * into PraticeModel items. The VIP request posts nothing and converts the reply into one VipModel.
 * Success reports flag 1 and failure reports flag 0 with null data, and every callback checks
 * mView first because the view may be gone when the reply arrives.
 */
package com.pririren.tianyuweishi.ui.practice;

import com.pririren.tianyuweishi.ui.mine.vip.VipModel;
import com.pririren.tianyuweishi.ui.practice.tabtitles.PraticeModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class PracticePresenter extends BasePresenterImpl<PracticeContract.View> implements PracticeContract.Presenter {

    @Override
    public void getPraticeList(String uid) {
        // Parameter names and values are parallel arrays, so "uid" pairs with the uid argument.
        Net.getInstance().post("https://admin.exam-service.example/api/Exam/toplist", new String[]{"uid"}, new Object[]{uid}, new CallbackListener<ResponseResult>() {

            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView != null) {
                    mView.onShowList(1, result.getInfo(), result.getList(PraticeModel.class));//转换成list线性表数据
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null) {
                    mView.onShowList(0, result.getInfo(), null);
                }
            }

        });
    }

    @Override
    public void getIsVip() {
        // Unlike the list request, this callback is built with mView's context, so a view must be
        // attached when getIsVip is called.
        Net.getInstance().post("https://admin.exam-service.example/api/Exam/isvip", new String[]{}, new Object[]{}, new CallbackListener<ResponseResult>(mView.getContext()) {

            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView != null) {
                    VipModel convert = result.getConvert(VipModel.class);
                    // Both VIP callbacks pass the tips text "vip"; a null convert is passed on,
                    // and the fragment ignores it.
                    mView.onGetIsVip(1, "vip", convert);
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null) {
                    mView.onGetIsVip(0, "vip", null);
                }
            }
        });
    }
}
