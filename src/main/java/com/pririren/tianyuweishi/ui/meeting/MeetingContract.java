/*
 * Pairs the two presenter requests for an exam paper's questions with the view callbacks that
 * receive their result code, message and question list.
 */
package com.pririren.tianyuweishi.ui.meeting;

import com.pririren.tianyuweishi.ui.practice.dopractice.QuestionModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MeetingContract {
    interface Presenter extends BasePresenter<View> {

        void getAnswerList(String exam_paper_id);
        void getContinueList(String exam_paper_id);

    }

    interface View extends BaseView {

        /**
         * MeetingPresenter sends code 1 with the parsed list on success, and code 0 with a null
         * list on failure.
         */
        void onGetAnswerList(int code, String msg, List<QuestionModel> list);
        void onGetContinueList(int code, String msg, List<QuestionModel> list);
    }
}
