package com.pririren.tianyuweishi.ui.course.coursedetail.courseintro;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

/**
 * getCoursesInfo has an empty body, so calling it sends no request and gives no view callback.
 */
public class CourseIntroPresenter extends BasePresenterImpl<CourseIntroContract.View> implements CourseIntroContract.Presenter {
    @Override
    public void getCoursesInfo(int type, String id) {

    }
}
