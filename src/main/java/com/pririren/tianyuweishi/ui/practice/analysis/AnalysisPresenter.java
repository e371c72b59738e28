/*
 * Sends the analysis screen's five requests through Net.getInstance() and hands each reply to the
 * view. The three list requests all answer through onShowQueastion, with the reply list parsed as
 * WrongParsingModel. getAnswerList parses QuestionModel and answers through onGetPractice, and
 * setExamCollect answers through onsetExamCollect. Each callback reports code 1 with the parsed
 * list on success, or 0 with a null list on failure, and skips the call when mView is null.
 */
package com.pririren.tianyuweishi.ui.practice.analysis;

import com.pririren.tianyuweishi.ui.practice.dopractice.QuestionModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class AnalysisPresenter extends BasePresenterImpl<AnalysisContract.View> implements AnalysisContract.Presenter {
    /**
     * Asks for the questions answered wrong on the paper; the name and value arrays are matched by
     * position. mView.getContext() is called while the request is built, so mView must be set at
     * call time; only the reply handlers check it for null.
     */
    @Override
    public void getWrongParsing(String exam_real_id) {
        Net.getInstance()
                .post("https://admin.examprep.example/api/Exam/getWrongParsing",
                        new String[]{"exam_real_id"},
                        new Object[]{exam_real_id},
                        new CallbackListener<ResponseResult>(mView.getContext()) {
                            @Override
                            public void onSucceed(ResponseResult responseResult) {
                                super.onSucceed(responseResult);
                                if (mView != null)
                                    mView.onShowQueastion(1, responseResult.getInfo(), responseResult.getList(WrongParsingModel.class));
                            }

                            @Override
                            public void onFailed(ResponseResult responseResult) {
                                super.onFailed(responseResult);
                                if (mView != null)
                                    mView.onShowQueastion(0, responseResult.getInfo(), null);
                            }
                        });
    }

    /**
     * Same flow as getWrongParsing, but against the getAllParsing endpoint.
     */
    @Override
    public void getAllParsing(String exam_real_id) {
        Net.getInstance()
                .post("https://admin.examprep.example/api/Exam/getAllParsing",
                        new String[]{"exam_real_id"},
                        new Object[]{exam_real_id},
                        new CallbackListener<ResponseResult>(mView.getContext()) {
                            @Override
                            public void onSucceed(ResponseResult responseResult) {
                                super.onSucceed(responseResult);
                                if (mView != null)
                                    mView.onShowQueastion(1, responseResult.getInfo(), responseResult.getList(WrongParsingModel.class));
                            }

                            @Override
                            public void onFailed(ResponseResult responseResult) {
                                super.onFailed(responseResult);
                                if (mView != null)
                                    mView.onShowQueastion(0, responseResult.getInfo(), null);
                            }
                        });
    }

    /**
     * The value is sent under the key exam_paper_id; the activity passes its exam_real_id here
     * when type is 2.
     */
    @Override
    public void getExamCollectInfo(String exam_paper_id) {
        Net.getInstance()
                .post("https://admin.examprep.example/api/Exam/getExamCollectInfo",
                        new String[]{"exam_paper_id"},
                        new Object[]{exam_paper_id},
                        new CallbackListener<ResponseResult>(mView.getContext()) {
                            @Override
                            public void onSucceed(ResponseResult responseResult) {
                                super.onSucceed(responseResult);
                                if (mView != null)
                                    mView.onShowQueastion(1, responseResult.getInfo(), responseResult.getList(WrongParsingModel.class));
                            }

                            @Override
                            public void onFailed(ResponseResult responseResult) {
                                super.onFailed(responseResult);
                                if (mView != null)
                                    mView.onShowQueastion(0, responseResult.getInfo(), null);
                            }
                        });
    }

    /**
     * Loads the questions for a new practice on the same paper id. The reply is parsed as
     * QuestionModel, not WrongParsingModel, and goes to onGetPractice.
     */
    @Override
    public void getAnswerList(String exam_paper_id) {
        Net.getInstance()
                .post("https://admin.examprep.example/api/Exam/getAnswerList",
                        new String[]{"exam_paper_id"},
                        new Object[]{exam_paper_id},
                        new CallbackListener<ResponseResult>(mView.getContext()) {
                            @Override
                            public void onSucceed(ResponseResult responseResult) {
                                super.onSucceed(responseResult);
                                if (mView != null)
                                    mView.onGetPractice(1, responseResult.getInfo(), responseResult.getList(QuestionModel.class));
                            }

                            @Override
                            public void onFailed(ResponseResult responseResult) {
                                super.onFailed(responseResult);
                                if (mView != null)
                                    mView.onGetPractice(0, responseResult.getInfo(), null);
                            }
                        });
    }

    /**
     * type is 1 to collect and 2 to remove, as chosen in onViewClicked. The callbacks capture it
     * and pass it back unchanged on success and on failure, so the view knows which change was
     * requested.
     */
    @Override
    public void setExamCollect(String exam_paper_id, String exam_id, int type) {
        Net.getInstance()
                .post("https://admin.examprep.example/api/Exam/setExamCollect",
                        new String[]{"exam_paper_id", "exam_id", "type"},
                        new Object[]{exam_paper_id, exam_id, type},
                        new CallbackListener<ResponseResult>(mView.getContext()) {
                            @Override
                            public void onSucceed(ResponseResult responseResult) {
                                super.onSucceed(responseResult);
                                // The view updates is_collect only when code is 1; on failure it
                                // just shows the message.
                                if (mView != null)
                                    mView.onsetExamCollect(1, responseResult.getInfo(), type);
                            }

                            @Override
                            public void onFailed(ResponseResult responseResult) {
                                super.onFailed(responseResult);
                                if (mView != null)
                                    mView.onsetExamCollect(0, responseResult.getInfo(), type);
                            }
                        });
    }
}
