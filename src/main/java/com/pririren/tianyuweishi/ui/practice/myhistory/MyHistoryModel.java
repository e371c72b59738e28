/*
 * One saved practice of the user's history; id is the exam log id.
 */
package com.pririren.tianyuweishi.ui.practice.myhistory;

public class MyHistoryModel {

    private String id;
    private String exam_paper_id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExam_paper_id() {
        return exam_paper_id;
    }

    public void setExam_paper_id(String exam_paper_id) {
        this.exam_paper_id = exam_paper_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
