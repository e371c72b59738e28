/*
 * Presenter for the answer sheet with no members of its own; all of its behaviour is inherited.
 */
package com.pririren.tianyuweishi.ui.practice.analysis.analysissheet;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class AnalysisSheetPresenter extends BasePresenterImpl<AnalysisSheetContract.View> implements AnalysisSheetContract.Presenter {
}
