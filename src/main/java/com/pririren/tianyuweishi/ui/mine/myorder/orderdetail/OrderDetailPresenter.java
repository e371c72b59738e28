/*
 * Fetches one order from Order/getOrderInfo by its id.
 */
package com.pririren.tianyuweishi.ui.mine.myorder.orderdetail;

import com.pririren.tianyuweishi.ui.mine.myorder.MyOrderModel;
import com.pririren.tianyuweishi.urls.UrlUtils;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

/**
 * Posts the order id and relays the outcome to the view as status 1 with a converted model, or as
 * status 0 with a null model.
 */
public class OrderDetailPresenter extends BasePresenterImpl<OrderDetailContract.View> implements OrderDetailContract.Presenter {
    @Override
    public void getOrderInfo(String order_id) {
        // The key and value arrays are parallel, so "order_id" is paired with its value by
        // position. mView.getContext() is read when the request is made, so the view must be
        // attached at that moment.
        Net.getInstance().post(UrlUtils.getOrderInfo, new String[]{"order_id"}, new Object[]{order_id}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult result) {
                // The base callback runs first, before the view is told.
                super.onSucceed(result);
                // The view may detach before the response arrives. In that case the result is
                // dropped.
                if (mView != null)
                    mView.onGetOrderInfo(1, result.getInfo(), result.getConvert(MyOrderModel.class));
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                // Passes status 0 and a null model, so the view shows the info text as a toast.
                if (mView != null)
                    mView.onGetOrderInfo(0, result.getInfo(), null);
            }
        });
    }
}
