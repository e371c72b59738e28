package com.pririren.tianyuweishi.ui.course.meetingtest;

import com.pririren.tianyuweishi.ui.course.CourseModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MeetingTestContract {
    /**
     * code is 1 on success and 0 on failure; page echoes the page that was asked for, so
     * the view can tell a first page from a load-more.
     */
    interface View extends BaseView {
        /*
         * 现场考试列表
         * */
        void onShowList(int code, String msg, List<CourseModel> list, int page);
    }

    interface Presenter extends BasePresenter<View> {
        /*
         * 现场考试列表
         * */
        void getCoursesList(int type, int page);

    }
}
