/*
 * Declares the roles of the reply screen. The presenter loads a page of replies for a comment id
 * and posts a new reply. The view receives each result as a status and a message, plus the list
 * and the requested page for loads.
 */
package com.pririren.tianyuweishi.ui.discover.commentdetail;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class CommentDetailContract {
    interface View extends BaseView {
        public void onShowList(int status, String msg, List<CommentDetailModel> list, int requestPage);

        /**
         * Called with status 1 on success and status 0 on failure, together with the server's
         * message.
         */
        public void setCommentReply(int status, String msg);
    }

    interface Presenter extends BasePresenter<View> {
        public void getCommentReply(int p, String comment_id);

        public void setCommentReply(String comment_id, String content);
    }
}
