/*
 * Defines the two sides of the message list: the presenter takes a page number, and the view gets
 * the outcome through onShowList with a status, a message, the rows and that page.
 */
package com.pririren.tianyuweishi.ui.mine.mymessage;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MyMessageContract {
    interface View extends BaseView {
        void onShowList(int stauts,String info,List<MessageModel> datasCallBack, int page);
    }
    interface Presenter extends BasePresenter<MyMessageContract.View> {
        /**
         * 获取列表数据
         */
        void getMessage(int p);
    }
}
