/*
 * Holds one row of the wrong-answer list: an exam paper id, the exam name and how many of its
 * questions were answered wrong. MyWrongPresenter fills it from the response through
 * result.getList.
 */
package com.pririren.tianyuweishi.ui.mine.mywrong;

class MyWrongModel {

    /**
     * Passed as a string to AnalysisActivity when the row is tapped.
     */
    private int exam_paper_id;
    private int wrong;
    private String exam_name;

    public int getExam_paper_id() {
        return exam_paper_id;
    }

    public void setExam_paper_id(int exam_paper_id) {
        this.exam_paper_id = exam_paper_id;
    }

    public int getWrong() {
        return wrong;
    }

    public void setWrong(int wrong) {
        this.wrong = wrong;
    }

    public String getExam_name() {
        return exam_name;
    }

    public void setExam_name(String exam_name) {
        this.exam_name = exam_name;
    }
}
