/*
 * Empty View and Presenter interfaces that only tie the host activity and its presenter to the
 * base MVP types.
 */
package com.pririren.tianyuweishi.ui.practice.yearlyrealexam;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class YearlyRealExamContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
