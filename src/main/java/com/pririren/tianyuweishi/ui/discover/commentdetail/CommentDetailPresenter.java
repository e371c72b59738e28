/*
 * Sends two kinds of POST request about a single comment. getCommentReply posts the page as "p"
 * together with "comment_id", and passes the parsed replies to the view's onShowList.
 * setCommentReply posts "comment_id" and "content", and reports to the view's setCommentReply.
 * Both report status 1 on success and status 0 on failure, each with the server's info message.
 * Both skip the report when no view is attached, because the response can arrive after the view
 * has detached.
 */
package com.pririren.tianyuweishi.ui.discover.commentdetail;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class CommentDetailPresenter extends BasePresenterImpl<CommentDetailContract.View> implements CommentDetailContract.Presenter {


    @Override
    public void getCommentReply(final int page, String comment_id) {
        Net.getInstance().post("https://admin.host.example/api/Comment/getCommentReply", new String[]{"p", "comment_id"},
                new Object[]{page, comment_id},
                new CallbackListener<ResponseResult>() {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView != null) {
                            // The reply list is parsed from the response into CommentDetailModel
                            // items.
                            mView.onShowList(1, result.getInfo(), result.getList(CommentDetailModel.class), page);
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) {
                            // A failure sends a null list, which the view treats like an empty
                            // page and steps its page counter back.
                            mView.onShowList(0, result.getInfo(), null, page);
                        }
                    }
                });
    }

    @Override
    public void setCommentReply(String comment_id, String content) {
        // Nothing is returned here; on status 1 the view itself reloads the replies from page 1 to
        // show the new one.
        Net.getInstance().post("https://admin.host.example/api/Comment/setCommentReply", new String[]{"comment_id", "content"},
                new Object[]{comment_id, content},
                new CallbackListener<ResponseResult>() {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView != null) {
                            mView.setCommentReply(1, result.getInfo());
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) {
                            // On failure only the message reaches the view, and the input text is
                            // left as it was.
                            mView.setCommentReply(0, result.getInfo());
                        }
                    }
                });

    }
}
