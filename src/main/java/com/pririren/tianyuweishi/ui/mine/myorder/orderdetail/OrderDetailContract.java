/*
 * Contract between the order detail screen and its presenter: fetch one order by id.
 */
package com.pririren.tianyuweishi.ui.mine.myorder.orderdetail;

import com.pririren.tianyuweishi.ui.mine.myorder.MyOrderModel;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class OrderDetailContract {
    interface View extends BaseView {
        /**
         * status is 1 on success and 0 on failure, when model is null.
         */
        void onGetOrderInfo(int status, String info, MyOrderModel model);
    }

    interface Presenter extends BasePresenter<View> {
        void getOrderInfo(String order_id);
    }
}
