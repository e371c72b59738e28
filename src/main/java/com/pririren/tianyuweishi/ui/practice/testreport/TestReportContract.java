/*
 * Links the report screen and its presenter: the presenter takes the paper id and the JSON
 * answers, and the view receives a state, a message and a model.
 */
package com.pririren.tianyuweishi.ui.practice.testreport;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class TestReportContract {

    interface View extends BaseView {
        void onGetPracticeReport(int state, String info, TestReportModel model);
    }

    interface Presenter extends BasePresenter<View> {

        void getPracticeReport(String exam_real_id,String exam_info);

    }
}
