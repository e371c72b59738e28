/*
 * Posts a report request with no parameters and forwards the outcome to the view. Success arrives
 * as code 1 with the converted ReportModel, and failure as code 0 with null.
 */
package com.pririren.tianyuweishi.ui.practice.datareport;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class DataReportPresenter extends BasePresenterImpl<DataReportContract.View> implements DataReportContract.Presenter {
    @Override
    public void getDataReport() {
        Net.getInstance().post("https://admin.quizapp.example/api/Exam/getDataReport", new String[]{
        }, new Object[]{
        }, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult result) {
                // super is called first so that the base listener's own handling runs before the
                // view is told.
                super.onSucceed(result);
                // Each callback checks mView first, so a response that arrives when no view is
                // attached is dropped instead of dereferencing null.
                if (mView != null) {
                    mView.onGetData(1, result.getInfo(), result.getConvert(ReportModel.class));
                }
            }

            @Override
            public void onFailed(ResponseResult failed) {
                super.onFailed(failed);
                if (mView != null) {
                    mView.onGetData(0, failed.getInfo(), null);
                }
            }
        });
    }
}
