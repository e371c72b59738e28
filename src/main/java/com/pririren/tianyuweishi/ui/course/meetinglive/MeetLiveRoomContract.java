/*
 * Contract of the multi-stream live room; the room makes no server call, so neither side
 * declares one.
 */
package com.pririren.tianyuweishi.ui.course.meetinglive;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MeetLiveRoomContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
