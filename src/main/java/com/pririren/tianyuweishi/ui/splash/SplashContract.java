/*
 * Declares empty view and presenter interfaces that tie SplashActivity and SplashPresenter to the
 * library's MVP base types.
 */
package com.pririren.tianyuweishi.ui.splash;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class SplashContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {
    }
}
