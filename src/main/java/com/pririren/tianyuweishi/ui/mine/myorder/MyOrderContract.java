/*
 * Pairs the order list screen with its presenter: the presenter takes a page number, and the view
 * gets the outcome through getOrderList with a status, a message, the rows and that page.
 */
package com.pririren.tianyuweishi.ui.mine.myorder;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MyOrderContract {
    interface View extends BaseView {
        void getOrderList(int stauts, String info, List<MyOrderModel> datasCallBack, int page);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 获取列表数据
         */
        void getOrderList(int p);
    }
}
