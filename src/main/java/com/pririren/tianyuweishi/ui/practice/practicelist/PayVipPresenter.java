/*
 * Posts the chosen payment channel as field type and reports the reply to the view. Success
 * converts the response into a PayVipModel and passes code 1; failure passes code 0 with no model.
 * Both echo pay_type and skip the view when it is null.
 */
package com.pririren.tianyuweishi.ui.practice.practicelist;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class PayVipPresenter extends BasePresenterImpl<PayVipContract.View> implements PayVipContract.Presenter {

    @Override
    public void confirmPay(int pay_type) {

        Net.getInstance().post("https://admin.exam-app.example/api/Order/vipPay", new String[]{"type"}, new Object[]{pay_type}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult response) {
                super.onSucceed(response);

                // pay_type is passed back so the activity picks the PayUtil call that matches this
                // order, not the current selection.
                if (mView != null)
                    mView.onComfirmPay(1, response.getInfo(), response.getConvert(PayVipModel.class), pay_type);
            }

            @Override
            public void onFailed(ResponseResult response) {
                super.onFailed(response);

                if (mView != null)
                    mView.onComfirmPay(0, response.getInfo(), null, pay_type);
            }
        });

    }

}
