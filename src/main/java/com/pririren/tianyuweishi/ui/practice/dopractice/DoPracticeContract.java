/*
 * Declares the practice screen's presenter and view pair: each Presenter request is answered by
 * one matching View callback that carries a result code and a message.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice;

import com.pririren.tianyuweishi.ui.mine.vip.VipModel;
import com.pririren.tianyuweishi.ui.practice.testreport.TestReportModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class DoPracticeContract {
    /**
     * In every callback the code is 1 when the presenter's request succeeded and 0 when it failed.
     * Any model argument is null on failure.
     */
    interface View extends BaseView {
//        更新试卷状态
        void setUserExamOut(int code, String info);
        void onGetAnswerTime(int code, String info, TestTimeModel testTimeModel);
//        收藏试题
        void onsetExamCollect(int code, String info, int type);

        void onGetPractice(int code, String info, List<QuestionModel> list);

        void onGetPracticeReport(int code, String info, TestReportModel testReportModel);

        void onGetIsVip(int code, String info, VipModel model);

        void onGetShareTime(int code, String info);

    }

    interface Presenter extends BasePresenter<DoPracticeContract.View> {
        /**
         * The answer is reported back through View.setUserExamOut, whether the request succeeded
         * or failed.
         */
        void setUserExamOut(String examPaperId, String examAnswer, final int sort);

        void getAnswerTime(String examRealId);

        void setExamCollect(String examPaperId, String examId, int type);

        void getIsVip();

        void getShareTime();

        void getPracticeReport(final String examRealId, String examInfo);
        /**
         * page is sent to the server as the "page" parameter.
         */
        void getAnswerList(String examPaperId, int page);

    }
}
