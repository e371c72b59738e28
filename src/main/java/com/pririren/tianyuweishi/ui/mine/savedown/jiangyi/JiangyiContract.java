/*
 * Pairs the handout list view with its presenter. getDownload(page) requests one page, and the
 * reply comes back through onShowList with a status code, a message, the rows and the same page
 * number.
 */
package com.pririren.tianyuweishi.ui.mine.savedown.jiangyi;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class JiangyiContract {

    interface View extends BaseView {
        void onShowList(int code, String msg, List<JiangyiModel> list,int page);
    }

    interface Presenter extends BasePresenter<View> {

        void getDownload(int page);
    }

}
