/*
 * Fetches an order's courier and tracking data over the network and reports it to the attached
 * view.
 */
package com.pririren.tianyuweishi.ui.mine.myorder.traceinfo;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class TraceInfoPresenter extends BasePresenterImpl<TraceInfoContract.View> implements TraceInfoContract.Presenter {

    @Override
    public void getExpress(String order_id) {
        // Parameter names and values are parallel arrays, here the single pair order_id. Success
        // reports status 1 with the converted TraceInfoModel, and failure reports status 0 with a
        // null model. Either callback is skipped when no view is attached.
        Net.getInstance().post("https://admin.app-host.example/api/Order/getExpress", new String[]{"order_id"}, new Object[]{order_id}, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView != null)
                    mView.onGetExpress(1, result.getInfo(), result.getConvert(TraceInfoModel.class));
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null)
                    mView.onGetExpress(0, result.getInfo(), null);
            }
        });
    }
}
