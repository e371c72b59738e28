package com.pririren.tianyuweishi.ui.mine.savedown.kecheng;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class KechengContract {
    interface View extends BaseView {

        /**
         * code 0 means the result should be shown as a message. page is the page number this list
         * belongs to.
         */
        void onShowList(int code, String msg, List<KechengModel> list, int page);
    }

    interface Presenter extends BasePresenter<View> {
        
    }
}
