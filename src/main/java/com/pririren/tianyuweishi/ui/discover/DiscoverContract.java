/*
 * Declares the two roles of the paged discover list: the presenter fetches a numbered page, and
 * the view receives the status, message, items and requested page.
 */
package com.pririren.tianyuweishi.ui.discover;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class DiscoverContract {
    interface View extends BaseView {
        public void onShowList(int status, String msg, List<DiscoverModel> list, int requestPage);
    }

    interface Presenter extends BasePresenter<View> {

        public void getDiscoverList(int p);
    }
}
