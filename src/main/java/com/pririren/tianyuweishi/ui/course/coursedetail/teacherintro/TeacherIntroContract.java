/*
 * Contract of the teacher page in the course detail; the page loads its web content itself, so
 * neither side declares a call.
 */
package com.pririren.tianyuweishi.ui.course.coursedetail.teacherintro;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class TeacherIntroContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
