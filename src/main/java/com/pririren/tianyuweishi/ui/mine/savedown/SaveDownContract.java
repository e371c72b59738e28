/*
 * Declares empty view and presenter roles for the download-cache index and pairs them through
 * BasePresenter's type parameter.
 */
package com.pririren.tianyuweishi.ui.mine.savedown;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class SaveDownContract {

    interface View extends BaseView  {

    }

    interface Presenter extends BasePresenter<View> {

    }

}
