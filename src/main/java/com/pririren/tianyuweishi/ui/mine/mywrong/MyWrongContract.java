/*
 * Declares the screen and presenter interfaces for the wrong-answer list: getUserWrongList
 * requests page p, and onGetList returns the status, message, rows and that same page.
 */
package com.pririren.tianyuweishi.ui.mine.mywrong;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MyWrongContract {

    interface View extends BaseView{

        void onGetList(int code, String info, List<MyWrongModel> alls, int p);
    }

    interface Presenter extends BasePresenter<View> {

        void getUserWrongList(int p);
    }
}
