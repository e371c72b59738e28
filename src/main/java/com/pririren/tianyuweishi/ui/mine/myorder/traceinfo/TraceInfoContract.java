/*
 * Declares the two interfaces linking the tracking screen and its presenter: getExpress starts a
 * lookup by order id, and onGetExpress receives the status, message and model.
 */
package com.pririren.tianyuweishi.ui.mine.myorder.traceinfo;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class TraceInfoContract {
    interface View extends BaseView {

        void onGetExpress(int success, String info, TraceInfoModel traceInfoModel);
    }

    interface Presenter extends BasePresenter<TraceInfoContract.View> {

        void getExpress(String order_id);
    }
}
