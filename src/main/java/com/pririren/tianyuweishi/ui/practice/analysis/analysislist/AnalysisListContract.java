/*
 * Empty MVP contract of one analysis page; the page reads its question from WrongHubHelper.
 */
package com.pririren.tianyuweishi.ui.practice.analysis.analysislist;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class AnalysisListContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
