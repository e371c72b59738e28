/*
 * Loads the answer list for one exam paper by posting its id through the shared Net client, then
 * reports to the attached view. Success passes code 1 with the response's list parsed as
 * QuestionModel. Failure passes code 0, the server's info text and a null list.
 */
package com.pririren.tianyuweishi.ui.meeting.source_material;

import com.pririren.tianyuweishi.ui.practice.dopractice.QuestionModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class Source_materialPresenter extends BasePresenterImpl<Source_materialContact.View> implements Source_materialContact.Presenter {


    @Override
    public void getAnswerList(String exam_paper_id) {
        Net.getInstance().post("https://admin.app.example/api/Exam/getAnswerList", new String[]{"exam_paper_id"}, new Object[]{exam_paper_id}, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                // The result is delivered only when a view is attached; otherwise it is dropped.
                if (mView != null) {
                    mView.onGetQuestionList(1, result.getInfo(), result.getList(QuestionModel.class));
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null) {
                    mView.onGetQuestionList(0, result.getInfo(), null);
                }

            }
        });
    }
}
