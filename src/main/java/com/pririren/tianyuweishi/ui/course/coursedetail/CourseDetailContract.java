/*
 * Pairs the course-detail presenter, which loads the course and checks its order state, with the
 * view callbacks that receive each result as a code, a message and an optional model.
 */
package com.pririren.tianyuweishi.ui.course.coursedetail;

import com.pririren.tianyuweishi.ui.course.CourseModel;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class CourseDetailContract {

    interface Presenter extends BasePresenter<View> {
        void getBannerCourses(String id);

        void confirmOrder(String orderId, String isGroup);

    }

    interface View extends BaseView {

        void ongetBannerCourses(int code, String result, CourseModel courseModel);

        /**
         * A success code with a null model is what CourseDetailActivity treats as an already
         * purchased course.
         */
        void onGet(int code, String result, ConfirmDetailModel confirmDetailModel);
    }
}
