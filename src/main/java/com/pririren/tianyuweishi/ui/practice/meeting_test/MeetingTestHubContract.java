/*
 * MVP contract for the interview question pager: the presenter loads question lists and sends star
 * changes, and both view callbacks receive code 1 for success or 0 for failure.
 */
package com.pririren.tianyuweishi.ui.practice.meeting_test;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MeetingTestHubContract {
    interface View extends BaseView {

        void onShowQueastion(int code, String info, List<MeetingtestParsingModel> list);

        void onsetExamCollect(int code, String info, int type);
    }

    interface Presenter extends BasePresenter<View> {
        void getAllParsing(String exam_real_id);

        /**
         * type 1 stars a question and 2 unstars it, as the activity sends it.
         */
        void setExamCollect(String exam_paper_id, String exam_id, int type);

        void getExamCollectInfo(String exam_paper_id);
    }
}
