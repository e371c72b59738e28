/*
 * Empty presenter of the teacher page; the fragment's WebView loads the page.
 */
package com.pririren.tianyuweishi.ui.course.coursedetail.teacherintro;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class TeacherIntroPresenter extends BasePresenterImpl<TeacherIntroContract.View> implements TeacherIntroContract.Presenter {
}
