/*
 * Posts the feedback text under the single parameter name "content" and reports back to the
 * attached view with code 1 on success or 0 on failure, passing the server's info text in both
 * cases. Names and values travel in two parallel arrays, so each name must sit at the same index
 * as its value.
 */
package com.pririren.tianyuweishi.ui.mine.feedback;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class FeedBackPresenter extends BasePresenterImpl<FeedBackContract.View>
        implements FeedBackContract.Presenter{
    @Override
    public void setFeedBack(String content) {
        Net.getInstance()
                .post("https://admin.app-host.example/api/User/setFeedBack",
                        new String[]{"content"},
                        new Object[]{content},
                        new CallbackListener<ResponseResult>() {
                            @Override
                            public void onSucceed(ResponseResult result) {
                                super.onSucceed(result);
                                // This check drops replies that arrive after the view is gone, so
                                // the screen never receives onPost in that case.
                                if(null!=mView){
                                    mView.onPost(1,result.getInfo());
                                }
                            }

                            @Override
                            public void onFailed(ResponseResult result) {
                                super.onFailed(result);
                                if(null!=mView){
                                    mView.onPost(0,result.getInfo());
                                }
                            }
                        });

    }
}
