/*
 * Contract of the single-stream live room; the room makes no server call, so neither side
 * declares one.
 */
package com.pririren.tianyuweishi.ui.course.videolive;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class LiveRoom2Contract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
