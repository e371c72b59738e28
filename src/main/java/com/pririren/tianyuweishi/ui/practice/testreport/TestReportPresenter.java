/*
 * Posts the paper id and the answer JSON to the practice-report endpoint. It reports success as
 * state 1 with the converted model, and failure as state 0 with a null model.
 */
package com.pririren.tianyuweishi.ui.practice.testreport;

import com.pririren.tianyuweishi.ui.practice.dopractice.TestHubHelper;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class TestReportPresenter extends BasePresenterImpl<TestReportContract.View> implements TestReportContract.Presenter {

    @Override
    public void getPracticeReport(String exam_real_id, String exam_info) {
        Net.getInstance().post("https://admin.practice-server.example/api/Exam/getPracticeReport",
                new String[]{"exam_real_id", "exam_info"},
                new Object[]{exam_real_id, exam_info},
                new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult responseResult) {
                        super.onSucceed(responseResult);
                        // Clears the stored questions only after the server has accepted the
                        // answers, so a failed request leaves them in TestHubHelper.
                        TestHubHelper.get().clearData();
                        // mView is checked because the screen may have detached before the
                        // response arrived.
                        if (mView != null) mView.onGetPracticeReport(1, responseResult.getInfo(), responseResult.getConvert(TestReportModel.class));
                    }

                    @Override
                    public void onFailed(ResponseResult responseResult) {
                        super.onFailed(responseResult);
                        if (mView != null) mView.onGetPracticeReport(0, responseResult.getInfo(), null);
                    }
                });
    }
}
