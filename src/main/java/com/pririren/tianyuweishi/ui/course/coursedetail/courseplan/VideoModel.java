/*
 * Carries the live-room ids and the recorded video value returned by getCourseVideo. The fields
 * default to empty strings, and the fragment's TextUtils.isEmpty checks treat empty and null
 * alike.
 */
package com.pririren.tianyuweishi.ui.course.coursedetail.courseplan;

class VideoModel {

    String agora_id = "";
    String emchat_id = "";
    String video = "";

    public String getAgora_id() {
        return agora_id;
    }

    public void setAgora_id(String agora_id) {
        this.agora_id = agora_id;
    }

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
