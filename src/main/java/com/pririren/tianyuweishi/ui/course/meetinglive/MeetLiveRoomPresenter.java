/*
 * Empty presenter of the multi-stream live room.
 */
package com.pririren.tianyuweishi.ui.course.meetinglive;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class MeetLiveRoomPresenter extends BasePresenterImpl<MeetLiveRoomContract.View> implements MeetLiveRoomContract.Presenter {
}
