/*
 * Pairs the watch-history requests with the view callbacks that receive their results. status is 1
 * on success and 0 on failure, and stringResult carries the server message.
 */
package com.pririren.tianyuweishi.ui.mine.watchhistory;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class WatchHistoryContract {
    interface Presenter extends BasePresenter<View> {

        void getHistoryList(int page);

        void setDownload(String schedule_id);

    }

    interface View extends BaseView {
         void onShowList(int status, String stringResult, WatchHistoryModel model, int pageIndex);

         void onSetDownload(int status, String stringResult);
    }
}
