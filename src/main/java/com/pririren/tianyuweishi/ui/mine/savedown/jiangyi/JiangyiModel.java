/*
 * One downloaded handout (getDownload).
 */
package com.pririren.tianyuweishi.ui.mine.savedown.jiangyi;

/**
 * Plain bean with one getter and setter per field, and no other logic.
 */
public class JiangyiModel {

    private String id;
    /**
     * schedule_id is the same key that WatchHistoryModel.InfoBean carries, and both beans also
     * have a word_url.
     */
    private String schedule_id;
    private String schedule_name;
    /**
     * Kept as a raw string; nothing here checks or parses it.
     */
    private String word_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public String getSchedule_name() {
        return schedule_name;
    }

    public void setSchedule_name(String schedule_name) {
        this.schedule_name = schedule_name;
    }

    public String getWord_url() {
        return word_url;
    }

    public void setWord_url(String word_url) {
        this.word_url = word_url;
    }
}
