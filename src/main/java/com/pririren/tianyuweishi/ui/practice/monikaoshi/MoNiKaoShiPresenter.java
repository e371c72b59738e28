/*
 * Sends the mock exam's sign-up and question-list requests as POSTs with a single exam_paper_id
 * field, and reports each outcome to the attached View. Both methods follow the same pattern: the
 * base callback handles the response first, then the View gets 1 with the server's info on success
 * or 0 on failure.
 */
package com.pririren.tianyuweishi.ui.practice.monikaoshi;

import com.pririren.tianyuweishi.ui.practice.dopractice.QuestionModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class MoNiKaoShiPresenter extends BasePresenterImpl<MoNiKaoShiContract.View> implements MoNiKaoShiContract.Presenter {


    @Override
    public void setPracticeApply(String id) {
        Net.getInstance().post("https://api-server.example/api/Exam/setPracticeApply",
                new String[]{"exam_paper_id"},
                new Object[]{id},
                new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        // The response may arrive after the View has detached, so each callback
                        // checks mView before use.
                        if (mView != null)
                            mView.onsetPracticeApply(1, result.getInfo());
                    }

                    @Override
                    public void onFailed(ResponseResult failed) {
                        super.onFailed(failed);
                        if (mView != null)
                            mView.onsetPracticeApply(0, failed.getInfo());
                    }
                });

    }

    @Override
    public void getAnswerList(String id) {
        Net.getInstance().post("https://api-server.example/api/Exam/getAnswerList",
                new String[]{"exam_paper_id"},
                new Object[]{id},
                new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView != null)
                            mView.onGetPractice(1, result.getInfo(), result.getList(QuestionModel.class));
                    }

                    @Override
                    public void onFailed(ResponseResult failed) {
                        super.onFailed(failed);
                        if (mView != null)
                            mView.onGetPractice(0, failed.getInfo(), null);
                    }
                });
    }
}
