/*
 * Empty view and presenter interfaces linking MeetingListFragment with MeetingListPresenter.
 */
package com.pririren.tianyuweishi.ui.practice.meeting_test.page;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MeetingListContract {
    interface View extends BaseView {
    }


    interface Presenter extends BasePresenter<View> {

    }
}
