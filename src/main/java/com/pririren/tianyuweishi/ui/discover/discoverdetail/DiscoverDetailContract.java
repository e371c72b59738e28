/*
 * Pairs the screen with its presenter: the presenter starts the comment-list and post-comment
 * requests, and the view receives their results.
 */
package com.pririren.tianyuweishi.ui.discover.discoverdetail;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class DiscoverDetailContract
{
    /**
     * onShowList and setArticleComment get code 1 for success and 0 for failure.
     */
    interface View extends BaseView
    {
        void onShowList(int code, String info, List<DiscoverDetailModel> list, int page);

        void setArticleComment(int code,String info);
    }

    interface Presenter extends BasePresenter<View>
    {
        /**
         * page is one-based and is handed back unchanged in onShowList.
         */
        void getDiscoverList(int page,String article_id);

        void setArticleComment(String article_id,String content);
    }
}
