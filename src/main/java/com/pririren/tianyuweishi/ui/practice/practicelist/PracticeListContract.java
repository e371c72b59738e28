/*
 * Pairs a presenter that issues the practice screen's data requests with a view that receives each
 * answer as a result code, a message and a typed payload; the fragment that implements this view
 * treats code 1 as success and shows the message otherwise.
 */
package com.pririren.tianyuweishi.ui.practice.practicelist;

import com.pririren.tianyuweishi.ui.mine.vip.VipModel;
import com.pririren.tianyuweishi.ui.practice.dopractice.QuestionModel;
import com.pririren.tianyuweishi.ui.practice.meeting_test.MeetingtestParsingModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class PracticeListContract {
    interface Presenter extends BasePresenter<View> {
        void getBannerList();

        /**
         * category and mid identify the subject whose practice questions are fetched; the fragment
         * passes the values it got from its arguments.
         */
        void getPractice(String category, int mid);

        public void getSecondMenu(String category, int mid);

        public void getIsVip();

        public void getAnswerList(String id, int pager);

        public void getExamList(int id, String category, int page);

        public void getMsExamList(int id, String category, int typeid, int page);

        //考试继续
        public void getExamContinue(String id, int pager);

        //模拟考试
        void getExamPracticeInfo(String category, int mid);
        //模拟练习
        void getSimulate(String id);
    }

    interface View extends BaseView {
        void onGetPractice(int code, String message, List<QuestionModel> data);

        void onGetPractice2(int code, String message, List<MeetingtestParsingModel> data);

        void onGetBanner(int code, String message, List<BannerModel> data);

        void onGetSecondMenu(int code, String message, List<SecondMenuEntity> data);

        void onGetIsVip(int code, String message, VipModel data);

        /**
         * Carries the page number back beside the rows, so a receiver can match them to the
         * request that asked for that page.
         */
        public void onShowList(int code, String message, List<ExamModel> list, int page);

        public void onMsExamList(int code, String message, List<ExamModel> list, int page);

        //考试继续
        public void onGetContinue(int code, String message, List<QuestionModel> list);

        public void ongetExamPracticeInfo(int code, String message, BaoMingInfo data);

    }
}
