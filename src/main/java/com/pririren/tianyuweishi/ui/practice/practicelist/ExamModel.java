/*
 * Plain data record for one practice paper. String fields default to empty and int fields to 0, so
 * an absent value never reads as null. Each field has a getter and a setter whose names mirror the
 * underscored field names.
 */
package com.pririren.tianyuweishi.ui.practice.practicelist;

public class ExamModel {

    private String id = "";
    private String name = "";
    private String difficulty = "";
    private String accomplish = "";
    /**
     * Only is_yes and exam_log are numbers. count and exam_count are held as strings, so any
     * arithmetic on them needs parsing first.
     */
    private int is_yes = 0;
    private String count = "";
    private String exam_count = "";
    private int exam_log = 0;

    public int getIs_yes() {
        return is_yes;
    }

    public void setIs_yes(int is_yes) {
        this.is_yes = is_yes;
    }

    public String getExam_count() {
        return exam_count;
    }

    public void setExam_count(String exam_count) {
        this.exam_count = exam_count;
    }

    public int getExam_log() {
        return exam_log;
    }

    public void setExam_log(int exam_log) {
        this.exam_log = exam_log;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getAccomplish() {
        return accomplish;
    }

    public void setAccomplish(String accomplish) {
        this.accomplish = accomplish;
    }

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

    public String getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }
}
