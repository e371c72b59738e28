/*
 * A mock exam with the user's sign-up state; its JSON travels in the extra "data".
 */
package com.pririren.tianyuweishi.ui.practice.practicelist;

/**
 * Holds data only: each getter returns its field as last set, or null or 0 when absent.
 */
public class BaoMingInfo {

    private String id;
    private String name;
    /**
     * An int that reads 0 when the key is absent; nothing here gives names to its values.
     */
    private int status;
    /**
     * The count is a String, so it must be parsed before any arithmetic; Integer.parseInt throws
     * on null or on non-digit text.
     */
    private String count;
    /**
     * Kept as unparsed text; nothing here reads it as a time.
     */
    private String exam_time;
    private String practice_content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getExam_time() {
        return exam_time;
    }

    public void setExam_time(String exam_time) {
        this.exam_time = exam_time;
    }

    public String getPractice_content() {
        return practice_content;
    }

    public void setPractice_content(String practice_content) {
        this.practice_content = practice_content;
    }
}
