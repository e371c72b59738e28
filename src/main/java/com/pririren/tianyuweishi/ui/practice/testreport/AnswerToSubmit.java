/*
 * One answer as the app sends it (fastjson, form field exam_info or exam_answer).
 */
package com.pririren.tianyuweishi.ui.practice.testreport;

/**
 * Every field is a String, so fastjson writes each value as a JSON string, under the property
 * names exam_id, sort, type and answer that it takes from the getters.
 */
public class AnswerToSubmit {

    private String exam_id;
    private String sort;
    private String type;
    private String answer;

    public String getExam_id() {
        return exam_id;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * An answer left null is dropped from the JSON entirely, because fastjson skips null values by
     * default.
     */
    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
