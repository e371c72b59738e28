/*
 * Fetches an exam paper's questions from two endpoints, one for a fresh answer list and one for a
 * continued attempt, and reports each result to the attached view. Both methods post exam_paper_id
 * through Net. They turn onSucceed into code 1 with the parsed QuestionModel list and onFailed
 * into code 0 with a null list, and pass the response info as the message in both cases.
 */
package com.pririren.tianyuweishi.ui.meeting;

import com.pririren.tianyuweishi.ui.practice.dopractice.QuestionModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class MeetingPresenter extends BasePresenterImpl<MeetingContract.View> implements MeetingContract.Presenter {

    @Override
    public void getAnswerList(String exam_paper_id) {
        Net.getInstance().post("https://admin.exam-portal.example/api/Exam/getAnswerList", new String[]{"exam_paper_id"}, new Object[]{exam_paper_id}, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                // Delivery is skipped when no view is attached by the time the response arrives.
                if (mView != null) {
                    mView.onGetAnswerList(1, result.getInfo(), result.getList(QuestionModel.class));
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null) {
                    // The list is null here; the activity only reads it when the code is 1.
                    mView.onGetAnswerList(0, result.getInfo(), null);
                }
            }
        });
    }

    @Override
    public void getContinueList(String exam_paper_id) {
        // Works the same way as getAnswerList; only the endpoint and the view callback differ.
        Net.getInstance().post("https://admin.exam-portal.example/api/Exam/getExamContinue", new String[]{"exam_paper_id"}, new Object[]{exam_paper_id}, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView != null) {
                    mView.onGetContinueList(1, result.getInfo(), result.getList(QuestionModel.class));
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null) {
                    mView.onGetContinueList(0, result.getInfo(), null);
                }
            }
        });
    }

}
