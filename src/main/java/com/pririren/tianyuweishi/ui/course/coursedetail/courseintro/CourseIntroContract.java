/*
 * Pairs an empty view interface with a presenter that asks for course info by type and id.
 */
package com.pririren.tianyuweishi.ui.course.coursedetail.courseintro;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class CourseIntroContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

        public void getCoursesInfo(int type, String id);
    }
}
