/*
 * One lesson of a bought course (getMyCourseInfo); count is the course's number of lessons.
 */
package com.pririren.tianyuweishi.ui.mine.mycourse.mycoursedetail;

/**
 * A plain bean: String fields are null and int fields are 0 until they are set.
 */
public class CourseContentModel {

    /**
     * The lesson id as a String, so compare it with equals.
     */
    private String id;
    private String course_name;
    private String teacher_name;
    /**
     * The teacher's head image as received; teacher_name names the same teacher.
     */
    private String teacher_head;
    /**
     * time and watch are kept as the received text, and nothing here parses them.
     */
    private String time;
    private String watch;
    /**
     * score, status and type are ints with no range check here; a value never set reads as 0.
     */
    private int score;
    private int status;
    private int type;
    /**
     * emchat_id is kept as the String received.
     */
    private String emchat_id;
    private String video;
    /**
     * word_url and video are Strings taken as received, and nothing here checks their form.
     */
    private String word_url;
    /**
     * count is held as text, so a value like "12" needs Integer.parseInt before any arithmetic,
     * and that throws on null or non-digits.
     */
    private String count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTeacher_head() {
        return teacher_head;
    }

    public void setTeacher_head(String teacher_head) {
        this.teacher_head = teacher_head;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getWatch() {
        return watch;
    }

    public void setWatch(String watch) {
        this.watch = watch;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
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

    public String getWord_url() {
        return word_url;
    }

    public void setWord_url(String word_url) {
        this.word_url = word_url;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
