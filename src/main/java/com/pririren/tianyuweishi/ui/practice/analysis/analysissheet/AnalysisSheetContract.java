/*
 * Declares this screen's presenter and view types; neither adds any member to its base interface.
 */
package com.pririren.tianyuweishi.ui.practice.analysis.analysissheet;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class AnalysisSheetContract {
    interface Presenter extends BasePresenter<View> {

    }

    interface View extends BaseView {

    }

}
