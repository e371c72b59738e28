/*
 * Declares the calls between the history screen and its presenter. The presenter fetches a page of
 * history or one record's answers and reports back through the matching view method, with code 1
 * for success and 0 for failure.
 */
package com.pririren.tianyuweishi.ui.practice.myhistory;

import com.pririren.tianyuweishi.ui.practice.meeting_test.MeetingtestParsingModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MyHistoryContract {

    interface View extends BaseView {

        /**
         * _page echoes the requested page so the view can tell a first page from a later one.
         */
        void onShowList(int code, String info, List<MyHistoryModel> models, int _page);

        //获取答案
        void onGetHistoryExam(int code, String info, List<MeetingtestParsingModel> models);
    }

    interface Presenter extends BasePresenter<MyHistoryContract.View> {

      void getHistoryExamPaper(int _page);

      //获取答案
      void getHistoryExam(String exam_paper_id, String exam_log_id);
    }

}
