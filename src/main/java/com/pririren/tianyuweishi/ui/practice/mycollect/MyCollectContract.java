/*
 * Defines the request for one page of collected papers and the view callback that receives it,
 * with flag 1 for success, 0 for failure, and the requested page echoed back.
 */
package com.pririren.tianyuweishi.ui.practice.mycollect;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MyCollectContract {
    interface Presenter extends BasePresenter<View> {
        void getExamCollectList(int page);
    }

    interface View extends BaseView {
        void onShowList(int flag, String info, List<MyCollectModel> datas, int page) ;
    }
}
