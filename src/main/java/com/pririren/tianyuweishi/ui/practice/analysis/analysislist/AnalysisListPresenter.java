/*
 * Empty presenter of one analysis page; the question comes from WrongHubHelper, not the network.
 */
package com.pririren.tianyuweishi.ui.practice.analysis.analysislist;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class AnalysisListPresenter extends BasePresenterImpl<AnalysisListContract.View> implements AnalysisListContract.Presenter {
}
