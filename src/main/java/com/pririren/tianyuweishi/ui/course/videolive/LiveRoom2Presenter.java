/*
 * Empty presenter of the single-stream live room.
 */
package com.pririren.tianyuweishi.ui.course.videolive;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class LiveRoom2Presenter extends BasePresenterImpl<LiveRoom2Contract.View> implements LiveRoom2Contract.Presenter {
}
