/*
 * The presenter starts the report fetch; the view receives a result code, a message, and either
 * the report model or null.
 */
package com.pririren.tianyuweishi.ui.practice.datareport;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class DataReportContract {
    interface Presenter extends BasePresenter<View> {

        void getDataReport();
    }

    interface View extends BaseView {

        void onGetData(int code, String msg, ReportModel item);
    }

}
