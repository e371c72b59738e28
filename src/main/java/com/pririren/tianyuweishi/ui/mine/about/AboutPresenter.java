/*
 * Requests the about data with an empty parameter list and passes the outcome to the attached view
 * as a code, the server's info text and a converted AboutUsModel. Success gives code 1 and the
 * converted model, and failure gives code 0 and a null model.
 */
package com.pririren.tianyuweishi.ui.mine.about;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class AboutPresenter extends BasePresenterImpl<AboutContract.View>
        implements AboutContract.Presenter{
    @Override
    public void getAboutUs() {
        Net.getInstance()
                .post("https://admin.app-host.example/index.php/api/Config/getAboutUs",
                        new String[]{},
                        new Object[]{},
                        new CallbackListener<ResponseResult>(mView.getContext()) {
                            @Override
                            public void onSucceed(ResponseResult result) {
                                super.onSucceed(result);
                                // The reply is asynchronous, and if no view is attached by the
                                // time it arrives, the result is dropped.
                                if(null!=mView){
                                    // getConvert maps the response data onto AboutUsModel, and the
                                    // view still checks the result for null.
                                    mView.onGetAboutUs(1,result.getInfo(),result.getConvert(AboutUsModel.class));
                                }
                            }

                            @Override
                            public void onFailed(ResponseResult result) {
                                super.onFailed(result);
                                if(null!=mView){
                                    mView.onGetAboutUs(0,result.getInfo(),null);
                                }
                            }
                        });
    }
}
