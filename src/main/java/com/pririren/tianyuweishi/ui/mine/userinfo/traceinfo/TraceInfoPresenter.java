/*
 * Presenter for the trace screen, adding nothing beyond BasePresenterImpl.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.traceinfo;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class TraceInfoPresenter extends BasePresenterImpl<TraceInfoContract.View> implements TraceInfoContract.Presenter {

}
