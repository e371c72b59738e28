/*
 * Fetches one page of messages from the backend and passes the outcome to the attached view.
 */
package com.pririren.tianyuweishi.ui.mine.mymessage;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class MyMessagePresenter extends BasePresenterImpl<MyMessageContract.View> implements MyMessageContract.Presenter {
    @Override
    public void getMessage(int page) {
        Net.getInstance()
                .post("https://admin.app-backend.example/api/Message/getMessage", new String[]{"p"}, new Object[]{page}, new CallbackListener<ResponseResult>() {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        // When mView is null there is no view to update, and the response is
                        // dropped.
                        if (mView != null) {
                            mView.onShowList(1,result.getInfo(), result.getList(MessageModel.class),page);
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) {
                            // Failure reports status 0 with a null list, which onShowList treats
                            // as an empty page.
                            mView.onShowList(0,result.getInfo(), null,page);
                        }
                    }
                });
    }
}
