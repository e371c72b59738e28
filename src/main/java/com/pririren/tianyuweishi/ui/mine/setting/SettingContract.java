/*
 * Pairs setCoursePush on the presenter with onSetPush on the view, which receives the result code
 * and message.
 */
package com.pririren.tianyuweishi.ui.mine.setting;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class SettingContract {
    interface View extends BaseView {

        void onSetPush(int code, String msg);
    }

    interface Presenter extends BasePresenter<View> {

        void setCoursePush();

    }
}
