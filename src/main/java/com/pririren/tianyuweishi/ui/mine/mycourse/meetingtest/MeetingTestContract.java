/*
 * Declares the paired presenter and view interfaces for a paged course list: the presenter fetches
 * one page for a type, and the view receives a code, message, items and that page.
 */
package com.pririren.tianyuweishi.ui.mine.mycourse.meetingtest;

import com.pririren.tianyuweishi.ui.course.CourseModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MeetingTestContract {
    interface Presenter extends BasePresenter<View> {
        void getCoursesList(int type,int page);

    }

    interface View extends BaseView {
        void onShowList(int code, String msg, List<CourseModel> list, int page);
    }
}
