/*
 * Presenter for the course screen with no behaviour beyond BasePresenterImpl.
 */
package com.pririren.tianyuweishi.ui.course;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class CoursePresenter extends BasePresenterImpl<CourseContract.View> implements CourseContract.Presenter {

}
