/*
 * Contract between "my agreements" and its presenter: one page of the user's course agreements.
 */
package com.pririren.tianyuweishi.ui.mine.myagreement;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MyAgreementContract {
    interface View extends BaseView {
        /**
         * status is 1 on success and 0 on failure (list null); page echoes the page asked for.
         */
        void onShowList(int status, String info, List<MyAgreementModel> list, int page);
    }

    interface Presenter extends BasePresenter<View> {
        void getMyAgreement(int page);
    }
}
