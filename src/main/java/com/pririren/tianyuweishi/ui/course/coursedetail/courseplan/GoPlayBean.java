/*
 * Holds an emchat id and a video string, with plain getters and setters and no other logic.
 */
package com.pririren.tianyuweishi.ui.course.coursedetail.courseplan;

public class GoPlayBean {
    private String emchat_id;
    private String video;

    public String getEmchat_id() {
        return emchat_id;
    }

    public void setEmchat_id(String emchat_id) {
        this.emchat_id = emchat_id;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
