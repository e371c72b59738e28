/*
 * The user's next or current class (getMyClassSchedule); start and end are unix seconds.
 */
package com.pririren.tianyuweishi.ui.mine;

/**
 * A plain bean: String fields stay null and number fields stay 0 until they are set.
 */
public class MycourseInfoMode {

    private String id;
    /**
     * The category id of the course, held as a String.
     */
    private String course_category_id;
    private String course_name;
    /**
     * This is a long, not an int, because turning seconds into milliseconds multiplies by 1000.
     * For example, 1,600,000,000 s becomes 1,600,000,000,000 ms, far past the int limit of
     * 2,147,483,647.
     */
    private long start_time;
    /**
     * It uses the same unit as start_time, so end_time minus start_time gives the class length in
     * seconds, for example 5400 for ninety minutes.
     */
    private long end_time;
    /**
     * status and type are plain ints, and nothing in this class checks their values.
     */
    private int status;
    private int type;
    /**
     * agora_id, emchat_id and video are kept as the Strings received.
     */
    private String agora_id;
    private String emchat_id;
    private String video;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourse_category_id() {
        return course_category_id;
    }

    public void setCourse_category_id(String course_category_id) {
        this.course_category_id = course_category_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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
