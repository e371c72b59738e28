/*
 * Holds exam_num and exam_answer_num as strings and remaining_time as a long, read and written
 * through plain accessors. The presenter's getAnswerTime fills it from the server reply.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice;

class TestTimeModel {

    public String getExam_num() {
        return exam_num;
    }

    public void setExam_num(String exam_num) {
        this.exam_num = exam_num;
    }

    public String getExam_answer_num() {
        return exam_answer_num;
    }

    public void setExam_answer_num(String exam_answer_num) {
        this.exam_answer_num = exam_answer_num;
    }

    private String exam_answer_num;
    private String exam_num;
    private long remaining_time;

    public long getRemaining_time() {
        return remaining_time;
    }

    public void setRemaining_time(int remaining_time) {
        this.remaining_time = remaining_time;
    }
}
