/*
 * Pairs each Presenter request with one View callback. getPreviousExam answers through onShowList,
 * getContinueExamList through onQuestionContinue, getAnswerList through onGetAnswerList and
 * getIsVip through onGetIsVip. In each callback, code 1 means success and 0 means failure, and the
 * payload is null on failure.
 */
package com.pririren.tianyuweishi.ui.practice.yearlyrealexam.yearrealexamlist;

import com.pririren.tianyuweishi.ui.mine.vip.VipModel;
import com.pririren.tianyuweishi.ui.practice.dopractice.QuestionModel;
import com.pririren.tianyuweishi.ui.practice.practicelist.ExamModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class YearRealExamListContract {
    interface View extends BaseView {

        /**
         * page repeats the page that was requested, so the view can tell a first-page reload from
         * an appended page.
         */
        void onShowList(int code, String msg, List<ExamModel> lists, int page);

        void onGetAnswerList(int code, String msg, List<QuestionModel> list);

        void onGetIsVip(int code, String msg, VipModel data);

        void onQuestionContinue(int code, String info, List<QuestionModel> list);

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * A mid of 0 makes the presenter send a request keyed by category; any other mid is sent
         * along with the category under another key.
         */
        void getPreviousExam(int type, String category, int mid,int page);

        void getContinueExamList(String examPaperId);

        void getAnswerList(String examPaperId);

        void getIsVip();
    }
}
