/*
 * Requests one page of the user's orders from the backend and reports the outcome to the attached
 * view.
 */
package com.pririren.tianyuweishi.ui.mine.myorder;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class MyOrderPresenter extends BasePresenterImpl<MyOrderContract.View> implements MyOrderContract.Presenter {

    @Override
    public void getOrderList(int page) {
        // The page is sent as parameter p and captured by both callbacks, so the view gets the
        // page this request was for even if its own counter has changed since.
        Net.getInstance()
                .post("https://admin.app-backend.example/index.php/api/Order/getOrderList"
                        , new String[]{"p"}, new Object[]{page}, new CallbackListener<ResponseResult>() {
                            @Override
                            public void onSucceed(ResponseResult result) {
                                super.onSucceed(result);
                                // When no view is attached, the response is discarded.
                                if (mView != null) {
                                    mView.getOrderList(1, result.getInfo(), result.getList(MyOrderModel.class), page);
                                }
                            }

                            @Override
                            public void onFailed(ResponseResult result) {
                                super.onFailed(result);
                                if (mView != null) {
                                    // Failure sends status 0 and a null list; the view shows info
                                    // as a toast and treats the page as empty.
                                    mView.getOrderList(0, result.getInfo(), null, page);
                                }
                            }
                        });
    }
}
