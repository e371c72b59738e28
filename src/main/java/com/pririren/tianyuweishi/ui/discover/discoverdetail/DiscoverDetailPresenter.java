/*
 * Sends the two network requests for the detail screen and maps their outcome onto the view
 * callbacks, with code 1 for success and 0 for failure. Each call posts form fields through the
 * Net singleton, given as parallel key and value arrays matched by index. Replies are passed on
 * only while mView is non-null, so a reply that arrives after the view is gone is dropped. The
 * requested page is captured by the callback and reported back, letting the view tell which page a
 * reply belongs to.
 */
package com.pririren.tianyuweishi.ui.discover.discoverdetail;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class DiscoverDetailPresenter
        extends BasePresenterImpl<DiscoverDetailContract.View> implements DiscoverDetailContract.Presenter
{

    @Override
    public void getDiscoverList(final int page, String article_id) {
        // Keys and values pair by index: "p" carries the page and "article_id" the article.
        Net.getInstance().post("https://admin.app.example/api/Comment/getArticleCommentList", new String[]{"p", "article_id"}, new Object[]{page, article_id}, new CallbackListener<ResponseResult>()
        {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView != null)
                    mView.onShowList(1, result.getInfo(), result.getList(DiscoverDetailModel.class), page);
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null)
                    mView.onShowList(0, result.getInfo(), null, page);
            }
        });
    }

    @Override
    public void setArticleComment(String article_id,String content) {
        // Posts the trimmed comment text with the article id; the view reloads page 1 on success.
        Net.getInstance().post("https://admin.app.example/api/Comment/setArticleComment", new String[]{"article_id","content"}, new Object[]{article_id,content}, new CallbackListener<ResponseResult>()
        {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView != null)
                    mView.setArticleComment(1, result.getInfo());
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null)
                    mView.setArticleComment(0, result.getInfo());
            }
        });
    }

}
