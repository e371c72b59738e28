/*
 * One comment under an article (getArticleCommentList); thumb_img is the author's avatar.
 */
package com.pririren.tianyuweishi.ui.discover.discoverdetail;

/**
 * A plain bean of four Strings, each null until set; the names keep the reply's underscore
 * spelling.
 */
public class DiscoverDetailModel {

    /**
     * The comment's id as a String.
     */
    private String id;
    private String content;
    /**
     * The display name of the commenting user; thumb_img belongs to the same user.
     */
    private String nick_name;
    private String thumb_img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getThumb_img() {
        return thumb_img;
    }

    public void setThumb_img(String thumb_img) {
        this.thumb_img = thumb_img;
    }
}
