/*
 * One reply to a comment (getCommentReply).
 */
package com.pririren.tianyuweishi.ui.discover.commentdetail;

/**
 * A plain bean of three Strings, each null until set.
 */
public class CommentDetailModel {

    /**
     * The id of the reply itself, as a String.
     */
    private String id;
    /**
     * The name of the replying user; reply_comment holds the reply text.
     */
    private String from_user_name;
    private String reply_comment;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFrom_user_name() {
        return from_user_name;
    }

    public void setFrom_user_name(String from_user_name) {
        this.from_user_name = from_user_name;
    }

    public String getReply_comment() {
        return reply_comment;
    }

    public void setReply_comment(String reply_comment) {
        this.reply_comment = reply_comment;
    }
}
