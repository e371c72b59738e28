/*
 * Sends each practice-screen request through the shared Net instance and routes the reply to the
 * matching View callback, with code 1 from onSucceed and 0 from onFailed. mView.getContext() is
 * read when the request is made, so a view must be attached before any method here is called. Each
 * callback checks mView again and drops the result when it is null.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice;

import com.pririren.tianyuweishi.ui.mine.vip.VipModel;
import com.pririren.tianyuweishi.ui.practice.testreport.TestReportModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class DoPracticePresenter extends BasePresenterImpl<DoPracticeContract.View>
        implements DoPracticeContract.Presenter {
    @Override
    public void setUserExamOut(final String examPaperId, String examAnswer, final int sort) {
        // Posts exam_paper_id, exam_answer and sort. The view receives the server's info text
        // whether the request succeeded or failed.
        Net.getInstance().post("https://admin.exam-service.example/api/Exam/setUserExamOut",
                new String[]{"exam_paper_id","exam_answer","sort"},
                new Object[]{examPaperId, examAnswer ,sort}, new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        // The base onSucceed runs before the view is told, and the same order
                        // holds in every callback in this class.
                        super.onSucceed(result);
                        if (mView != null) {
                            mView.setUserExamOut(1, result.getInfo());
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) {
                            mView.setUserExamOut(0, result.getInfo());
                        }
                    }
                });

    }

    @Override
    public void getAnswerTime(String examRealId) {
        Net.getInstance().post("https://admin.exam-service.example/api/Exam/getAnswerTime",
                new String[]{"exam_real_id"},
                new Object[]{examRealId}, new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView != null) {
                            // getConvert maps the reply onto a TestTimeModel. On failure the view
                            // receives null instead, so onGetAnswerTime must handle a missing
                            // model.
                            mView.onGetAnswerTime(1, result.getInfo(), result.getConvert(TestTimeModel.class));
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) {
                            mView.onGetAnswerTime(0, result.getInfo(), null);
                        }
                    }
                });
    }

    @Override
    public void setExamCollect(String examPaperId, String examId, final int type) {
        // type is final so both callbacks can echo it back, which lets the view tell which collect
        // action a result belongs to.
        Net.getInstance().post("https://admin.exam-service.example/api/Exam/setExamCollect",
                new String[]{"exam_paper_id","exam_id","type"},
                new Object[]{examPaperId,examId,type}, new CallbackListener<ResponseResult>(mView.getContext()) {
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

    @Override
    public void getIsVip() {
        // Sends no parameters. The view always receives the fixed text "vip" rather than the
        // server message, and a null model on failure.
        Net.getInstance().post("https://admin.exam-service.example/api/Exam/isvip",
                new String[]{},
                new Object[]{}, new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView != null) {
                            VipModel convert = result.getConvert(VipModel.class);
                            mView.onGetIsVip(1,"vip",convert );
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) {
                            mView.onGetIsVip(0,"vip" ,null);
                        }
                    }
                });
    }

    @Override
    public void getShareTime() {
        // Also sent without parameters, and the reply body is never read. The view gets only the
        // code and a fixed success or failure text.
        Net.getInstance().post("https://admin.exam-service.example/api/Exam/upsharetime",
                new String[]{},
                new Object[]{}, new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView != null) {
                            mView.onGetShareTime(1,"成功" );
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) {
                            mView.onGetShareTime(0,"失败" );
                        }
                    }
                });
    }

    @Override
    public void getPracticeReport(String examRealId, String examInfo) {
        Net.getInstance().post("https://admin.exam-service.example/api/Exam/getPracticeReport",
                new String[]{"exam_real_id","exam_info"},
                new Object[]{examRealId, examInfo}, new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        // On success the stored question data is wiped before the view is told.
                        // The wipe sits outside the mView check, so it happens even when no view
                        // is attached.
                        TestHubHelper.get().clearData();
                        if (mView != null) {
                            mView.onGetPracticeReport(1, result.getInfo() ,result.getConvert(TestReportModel.class));
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) {
                            mView.onGetPracticeReport(0,result.getInfo() , null);
                        }
                    }
                });
    }

    @Override
    public void getAnswerList(String examPaperId, int page) {
        Net.getInstance().post("https://admin.exam-service.example/api/Exam/getAnswerList",
                new String[]{"exam_paper_id","page"},
                new Object[]{examPaperId,page}, new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView != null) {
                            // getList parses the reply into QuestionModel objects. On failure the
                            // view gets null, not an empty list.
                            mView.onGetPractice(1, result.getInfo(),result.getList(QuestionModel.class));
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) {
                            mView.onGetPractice(0, result.getInfo(),null);
                        }
                    }
                });
    }



}
