/*
 * Sends the history screen's two network requests through the shared Net client and forwards each
 * reply to the view. Both post form fields, and in their success and failure callbacks they pass
 * the server's message, any parsed list and code 1 or 0. Every callback skips the view when it is
 * null.
 */
package com.pririren.tianyuweishi.ui.practice.myhistory;

import com.pririren.tianyuweishi.ui.practice.meeting_test.MeetingtestParsingModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class MyHistoryPresenter extends BasePresenterImpl<MyHistoryContract.View> implements MyHistoryContract.Presenter {

    @Override
    public void getHistoryExamPaper(int _page) {

        // The page goes out as field p. _page is captured by the callbacks and handed back
        // unchanged, so the view can match the reply to its request.
        Net.getInstance().post("https://admin.exam-app.example/api/Exam/getHistoryExamPaper", new String[]{"p"}, new Object[]{_page}, new CallbackListener<ResponseResult>() {

            @Override
            public void onSucceed(ResponseResult response) {
                super.onSucceed(response);

                if (mView != null) {
                    mView.onShowList(1, response.getInfo(), response.getList(MyHistoryModel.class), _page);
                }
            }

            @Override
            public void onFailed(ResponseResult response) {
                super.onFailed(response);
                if (mView != null) {
                    // A failure passes no list, which the view treats like an empty page and rolls
                    // its counter back.
                    mView.onShowList(0, response.getInfo(), null, _page);
                }
            }
        });
    }

    @Override
    public void getHistoryExam(String exam_paper_id, String exam_log_id) {

        // The record is identified by both the paper id and the log id taken from the tapped row.
        Net.getInstance().post("https://admin.exam-app.example/api/Exam/getHistoryExam", new String[]{"exam_paper_id", "exam_log_id"},
                new Object[]{exam_paper_id, exam_log_id}, new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult response) {
                        super.onSucceed(response);

                        if (mView != null)
                            mView.onGetHistoryExam(1, response.getInfo(), response.getList(MeetingtestParsingModel.class));
                    }

                    @Override
                    public void onFailed(ResponseResult response) {
                        super.onFailed(response);
                        if (mView != null)
                            mView.onGetHistoryExam(0, response.getInfo(), response.getList(MeetingtestParsingModel.class));
                    }
                });
    }

}
