/*
 * Pairs an empty view interface with its presenter interface; both only inherit base MVP members.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.traceinfo;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class TraceInfoContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
