/*
 * Contract of "my courses"; the tab pages load their own lists, so neither side declares a call.
 */
package com.pririren.tianyuweishi.ui.mine.mycourse;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MyCourseContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
