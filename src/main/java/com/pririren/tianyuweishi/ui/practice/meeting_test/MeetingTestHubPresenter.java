/*
 * Sends three POST requests through Net and maps each reply onto a view callback: both list
 * requests report through onShowQueastion, the star request through onsetExamCollect. A success
 * passes code 1 with the reply's info and, for the lists, the items parsed as
 * MeetingtestParsingModel; a failure passes code 0 and a null list. Each callback checks mView, so
 * a reply arriving after the view has detached is dropped. Starting a request needs mView to be
 * set, because its context is read right away.
 */
package com.pririren.tianyuweishi.ui.practice.meeting_test;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class MeetingTestHubPresenter extends BasePresenterImpl<MeetingTestHubContract.View> implements MeetingTestHubContract.Presenter {


    /**
     * Loads every question of a paper by exam_real_id; the activity uses it for type 0.
     */
    @Override
    public void getAllParsing(String exam_real_id) {

        // The key and value arrays pair up by index, so "exam_real_id" carries the exam_real_id
        // argument.
        Net.getInstance().post("https://admin.exam-server.example/api/Exam/getAllParsing", new String[]{"exam_real_id",},
                new Object[]{exam_real_id}, new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView != null) {
                            mView.onShowQueastion(1, result.getInfo(), result.getList(MeetingtestParsingModel.class));
                        }

                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) {
                            // The null list makes the activity show info and then close the
                            // screen.
                            mView.onShowQueastion(0, result.getInfo(), null);
                        }
                    }
                });
    }

    @Override
    public void setExamCollect(String exam_paper_id, String exam_id, int type) {
        // type goes to the server and comes back unchanged in both callbacks, so the view knows
        // which state was asked for even when the request fails.
        Net.getInstance().post("https://admin.exam-server.example/api/Exam/setExamCollect", new String[]{"exam_paper_id", "exam_id", "type",},
                new Object[]{exam_paper_id, exam_id, type}, new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView != null) {
                            mView.onsetExamCollect(1, result.getInfo(), type);
                        }

                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) {
                            mView.onsetExamCollect(0, result.getInfo(), type);
                        }
                    }
                });
    }

    /**
     * Same flow as getAllParsing with a different address and the parameter name exam_paper_id;
     * the activity passes its exam_real_id here for type 1.
     */
    @Override
    public void getExamCollectInfo(String exam_paper_id) {
        Net.getInstance().post("https://admin.exam-server.example/api/Exam/getExamCollectInfo", new String[]{"exam_paper_id",},
                new Object[]{exam_paper_id}, new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView != null) {
                            // The starred questions use the same model and callback as a full
                            // paper, so the activity pages through them the same way.
                            mView.onShowQueastion(1, result.getInfo(), result.getList(MeetingtestParsingModel.class));
                        }

                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) {
                            mView.onShowQueastion(0, result.getInfo(), null);
                        }
                    }
                });

    }
}
