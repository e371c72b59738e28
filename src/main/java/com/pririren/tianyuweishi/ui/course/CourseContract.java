/*
 * Empty view and presenter contracts that type CourseFragment and CoursePresenter against each
 * other.
 */
package com.pririren.tianyuweishi.ui.course;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class CourseContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
