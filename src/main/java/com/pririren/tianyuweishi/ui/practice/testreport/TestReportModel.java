/*
 * The graded result of a test (getPracticeReport): totals per knowledge point and per question.
 */
package com.pririren.tianyuweishi.ui.practice.testreport;

import java.util.List;

/**
 * The counts come in as text, so a screen parses them before doing arithmetic; Integer.parseInt
 * throws NumberFormatException on a null or non-numeric value, and either list is null when its
 * key is absent.
 */
public class TestReportModel {

    private String exam_real_id;
    private String name;
    private String count;
    /**
     * One entry per knowledge point, each with its own total, answered count and rate.
     */
    private List<ExamTagInfoBean> exam_tag_info;
    /**
     * Each entry carries its own num, so a question's number comes from num, not from the entry's
     * position in this list.
     */
    private List<ExamAnswerBean> exam_answer;

    public String getExam_real_id() {
        return exam_real_id;
    }

    public void setExam_real_id(String exam_real_id) {
        this.exam_real_id = exam_real_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<ExamTagInfoBean> getExam_tag_info() {
        return exam_tag_info;
    }

    public void setExam_tag_info(List<ExamTagInfoBean> exam_tag_info) {
        this.exam_tag_info = exam_tag_info;
    }

    public List<ExamAnswerBean> getExam_answer() {
        return exam_answer;
    }

    public void setExam_answer(List<ExamAnswerBean> exam_answer) {
        this.exam_answer = exam_answer;
    }

    /**
     * Result for one knowledge point.
     */
    public static class ExamTagInfoBean {

        private String name;
        private String count;
        private String answer_count;
        /**
         * Kept as the reply's text; nothing here derives it from count and answer_count.
         */
        private String answer_rate;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getAnswer_count() {
            return answer_count;
        }

        public void setAnswer_count(String answer_count) {
            this.answer_count = answer_count;
        }

        public String getAnswer_rate() {
            return answer_rate;
        }

        public void setAnswer_rate(String answer_rate) {
            this.answer_rate = answer_rate;
        }
    }

    /**
     * Result for one question: num is 1-based, status 1 is right.
     */
    public static class ExamAnswerBean {

        /**
         * Text and 1-based, so the first question has num "1"; to use it as a list index, parse it
         * and subtract 1.
         */
        private String num;
        /**
         * The only int field here; when the reply omits it, it reads 0, which is not the value 1
         * that marks a right answer.
         */
        private int status;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
