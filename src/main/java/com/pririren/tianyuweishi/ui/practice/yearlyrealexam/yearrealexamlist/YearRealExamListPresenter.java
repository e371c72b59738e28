/*
 * Sends the list screen's requests through the shared Net client and turns each reply into exactly
 * one View callback. Success always reports code 1 and failure code 0 with a null payload. Every
 * callback checks mView first, so a reply that arrives after the view has detached is dropped.
 * List replies are parsed into ExamModel or QuestionModel lists, while the VIP reply becomes a
 * single VipModel.
 */
package com.pririren.tianyuweishi.ui.practice.yearlyrealexam.yearrealexamlist;

import com.pririren.tianyuweishi.ui.mine.vip.VipModel;
import com.pririren.tianyuweishi.ui.practice.dopractice.QuestionModel;
import com.pririren.tianyuweishi.ui.practice.practicelist.ExamModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class YearRealExamListPresenter extends BasePresenterImpl<YearRealExamListContract.View>
        implements YearRealExamListContract.Presenter {

    @Override
    public void getPreviousExam(int type,String category, int mid,final int page) {
        // mid 0 sends the category under the key category, with the page under p. Any other mid
        // sends the category under mtype, together with mid and the page.
        if (mid == 0) {
            // Keys and values are paired by position, so both arrays must keep the same length and
            // order.
            Net.getInstance()
                    .post("https://api.exam-app.example/api/Exam/getPreviousExam", new String[]{"category","type", "p"},
                            new Object[]{category,type, page}, new CallbackListener<ResponseResult>() {
                                @Override
                                public void onSucceed(ResponseResult data) {
                                    super.onSucceed(data);
                                    // page is echoed from the request, which is why the parameter
                                    // is final, and is not read from the response; this tells the
                                    // view which page the rows belong to.
                                    if (mView != null)
                                        mView.onShowList(1, data.getInfo(), data.getList(ExamModel.class), page);
                                }

                                @Override
                                public void onFailed(ResponseResult errRes) {
                                    super.onFailed(errRes);
                                    // The failure still passes page, so the view can roll back its
                                    // page counter.
                                    if (mView != null)
                                        mView.onShowList(0, errRes.getInfo(), null,page);
                                }
                            });
        } else {
            Net.getInstance()
                    .post("https://api.exam-app.example/api/Exam/getPreviousExam", new String[]{"mtype","type", "mid", "p"},
                            new Object[]{category,type, mid, page}, new CallbackListener<ResponseResult>() {
                                @Override
                                public void onSucceed(ResponseResult data) {
                                    super.onSucceed(data);
                                    if (mView != null)
                                        mView.onShowList(1, data.getInfo(), data.getList(ExamModel.class), page);
                                }

                                @Override
                                public void onFailed(ResponseResult errRes) {
                                    super.onFailed(errRes);
                                    if (mView != null)
                                        mView.onShowList(0, errRes.getInfo(), null,page);
                                }
                            });
        }
    }

    @Override
    public void getContinueExamList(String examPaperId) {
        // Used for papers whose flag marks them to continue; the reply goes to onQuestionContinue.
        Net.getInstance()
                .post("https://api.exam-app.example/api/Exam/getExamContinue", new String[]{"exam_paper_id"},
                        new Object[]{examPaperId}, new CallbackListener<ResponseResult>() {
                            @Override
                            public void onSucceed(ResponseResult data) {
                                super.onSucceed(data);
                                if (mView != null)
                                    mView.onQuestionContinue(1, data.getInfo(), data.getList(QuestionModel.class));
                            }

                            @Override
                            public void onFailed(ResponseResult errRes) {
                                super.onFailed(errRes);
                                if (mView != null)
                                    mView.onQuestionContinue(0, errRes.getInfo(), null);
                            }
                        });

    }

    @Override
    public void getAnswerList(String examPaperId) {

        // Unlike the list and continue requests, this callback is built with the view's context.
        Net.getInstance()
                .post("https://api.exam-app.example/api/Exam/getAnswerList", new String[]{"exam_paper_id"},
                        new Object[]{examPaperId}, new CallbackListener<ResponseResult>(mView.getContext()) {
                            @Override
                            public void onSucceed(ResponseResult data) {
                                super.onSucceed(data);
                                if (mView != null) {
                                    mView.onGetAnswerList(1, data.getInfo(), data.getList(QuestionModel.class));
                                }
                            }

                            @Override
                            public void onFailed(ResponseResult errRes) {
                                super.onFailed(errRes);
                                if (mView != null) {
                                    mView.onGetAnswerList(0, errRes.getInfo(), null);
                                }
                            }
                        });

    }

    @Override
    public void getIsVip() {
        // No parameters are sent; the empty key and value arrays keep the paired shape the client
        // takes.
        Net.getInstance()
                .post("https://api.exam-app.example/api/Exam/isvip", new String[]{},
                        new Object[]{}, new CallbackListener<ResponseResult>(mView.getContext()) {
                            @Override
                            public void onSucceed(ResponseResult data) {
                                super.onSucceed(data);
                                if (mView != null) {
                                    // The whole response payload is converted into one VipModel
                                    // rather than a list.
                                    VipModel vipModel = data.getConvert(VipModel.class);
                                    mView.onGetIsVip(1, "vip", vipModel);
                                }
                            }

                            @Override
                            public void onFailed(ResponseResult errRes) {
                                super.onFailed(errRes);
                                if (mView != null) {
                                    // Both outcomes pass the fixed text vip as the message, never
                                    // the server's info, and a failure passes a null model.
                                    mView.onGetIsVip(0, "vip", null);
                                }
                            }
                        });

    }
}
