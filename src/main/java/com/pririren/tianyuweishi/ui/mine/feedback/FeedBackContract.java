/*
 * Declares the feedback screen's single callback and presenter request. onPost receives 1 on
 * success or 0 on failure, along with the server's info text.
 */
package com.pririren.tianyuweishi.ui.mine.feedback;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class FeedBackContract {
    interface View extends BaseView{
        void onPost(int code, String info);
    }
    interface Presenter extends BasePresenter<View>{
        void setFeedBack(String content);

    }
}
