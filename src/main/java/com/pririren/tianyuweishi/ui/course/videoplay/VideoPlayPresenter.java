/*
 * Empty presenter of the recorded-video player.
 */
package com.pririren.tianyuweishi.ui.course.videoplay;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class VideoPlayPresenter extends BasePresenterImpl<VideoPlayContract.View> implements VideoPlayContract.Presenter {
}
