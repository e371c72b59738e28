/*
 * Presenter with no behaviour of its own beyond BasePresenterImpl.
 */
package com.pririren.tianyuweishi.ui.practice.meeting_test.page;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class MeetingListPresenter extends BasePresenterImpl<MeetingListContract.View> implements MeetingListContract.Presenter{
}
