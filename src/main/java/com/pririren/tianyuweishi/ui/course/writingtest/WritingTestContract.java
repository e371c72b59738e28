/*
 * Contract between the written-test course list (course type 1) and its presenter.
 */
package com.pririren.tianyuweishi.ui.course.writingtest;

import com.pririren.tianyuweishi.ui.course.CourseModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class WritingTestContract {
    interface View extends BaseView {
        /**
         * code is 1 on success and 0 on failure (list null); page echoes the page asked for.
         */
        void onShowList(int code, String msg, List<CourseModel> list, int page);
    }

    interface Presenter extends BasePresenter<View> {
        /*
         * 笔试课程列表
         * */
        void getCoursesList(int type, int page);
    }
}
