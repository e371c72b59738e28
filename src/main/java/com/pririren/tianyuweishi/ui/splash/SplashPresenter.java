/*
 * Presenter for the splash screen, adding no behaviour beyond BasePresenterImpl.
 */
package com.pririren.tianyuweishi.ui.splash;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class SplashPresenter extends BasePresenterImpl<SplashContract.View> implements SplashContract.Presenter {

}
