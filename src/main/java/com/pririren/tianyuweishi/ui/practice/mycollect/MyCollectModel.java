/*
 * Holds one collected-paper row parsed from the list response: paper id, exam name and question
 * count, all as Strings. MyCollectActivity uses the id to open the paper and shows the name and
 * count in the row.
 */
package com.pririren.tianyuweishi.ui.practice.mycollect;

class MyCollectModel {
    private String exam_paper_id;
    private String exam_name;
    private String count;

    public String getExam_paper_id() {
        return exam_paper_id;
    }

    public void setExam_paper_id(String exam_paper_id) {
        this.exam_paper_id = exam_paper_id;
    }

    public String getExam_name() {
        return exam_name;
    }

    public void setExam_name(String exam_name) {
        this.exam_name = exam_name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
