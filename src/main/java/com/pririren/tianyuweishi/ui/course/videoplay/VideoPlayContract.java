/*
 * Contract of the recorded-video player; playback needs no server call, so neither side declares
 * one.
 */
package com.pririren.tianyuweishi.ui.course.videoplay;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class VideoPlayContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
