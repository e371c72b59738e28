/*
 * Pairs the about screen's view callback with its presenter request. A code of 1 marks success and
 * 0 marks failure, and the model is null on failure.
 */
package com.pririren.tianyuweishi.ui.mine.about;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class AboutContract {
    interface View extends BaseView{
        void onGetAboutUs(int code, String info, AboutUsModel model);
    }
    interface Presenter extends BasePresenter<View>{
        void getAboutUs();
    }
}
