/*
 * Declares the practice screen's view and presenter pair: the presenter fetches a user's tab list
 * and the VIP status, and reports each result back through the matching view callback.
 */
package com.pririren.tianyuweishi.ui.practice;

import com.pririren.tianyuweishi.ui.mine.vip.VipModel;
import com.pririren.tianyuweishi.ui.practice.tabtitles.PraticeModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

/**
 * describe mvp.view + mvp.presenter
 */

public class PracticeContract {
    interface View extends BaseView {
        /**
         * flag is 1 with a list on success, and 0 with a null list on failure.
         */
        void onShowList(int flag, String info,List<PraticeModel> list);

        void onGetIsVip(int flag, String tips, VipModel vipModel);
    }

    interface Presenter extends BasePresenter<PracticeContract.View> {
        void getPraticeList(String uid);

        void getIsVip();

    }
}
