/*
 * Pairs the presenter's request for one page of history with the view callback that receives it.
 * Flag is 1 on success and 0 on failure, and page echoes the requested page number.
 */
package com.pririren.tianyuweishi.ui.practice.monikaoshihistory;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MoniKaoshiHistoryContract {
    interface Presenter extends BasePresenter<View> {
        void getHistoryExamPaper(int page);
    }

    interface View extends BaseView {
        void onShowList(int flag, String info, List<MoNiHistoryodel> datas, int page);
    }
}
