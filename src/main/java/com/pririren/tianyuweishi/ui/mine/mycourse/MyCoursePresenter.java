/*
 * Empty presenter of "my courses"; each tab page has its own presenter.
 */
package com.pririren.tianyuweishi.ui.mine.mycourse;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class MyCoursePresenter extends BasePresenterImpl<MyCourseContract.View> implements MyCourseContract.Presenter {
}
