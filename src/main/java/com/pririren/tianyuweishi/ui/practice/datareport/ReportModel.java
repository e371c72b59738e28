/*
 * Holds the report figures as strings, each field with its own getter and setter.
 * DataReportPresenter builds it with getConvert, and DataReportActivity.onGetData reads every
 * getter into text views. It is package-private, so only the datareport package can use it.
 */
package com.pririren.tianyuweishi.ui.practice.datareport;

class ReportModel {

    /**
     * Every figure is kept as a String, so onGetData shows it as given and appends its own
     * suffixes; no parsing or range check happens here.
     */
    private String forecast;
    private String max_forecast;
    private String user_ranking;
    private String exam_count;
    private String answer_rate;
    private String practice_num;
    private String practice_today;
    private String answer_time;

    public String getForecast() {
        return forecast;
    }

    public void setForecast(String forecast) {
        this.forecast = forecast;
    }

    public String getMax_forecast() {
        return max_forecast;
    }

    public void setMax_forecast(String max_forecast) {
        this.max_forecast = max_forecast;
    }

    public String getUser_ranking() {
        return user_ranking;
    }

    public void setUser_ranking(String user_ranking) {
        this.user_ranking = user_ranking;
    }

    public String getExam_count() {
        return exam_count;
    }

    public void setExam_count(String exam_count) {
        this.exam_count = exam_count;
    }

    public String getAnswer_rate() {
        return answer_rate;
    }

    public void setAnswer_rate(String answer_rate) {
        this.answer_rate = answer_rate;
    }

    public String getPractice_num() {
        return practice_num;
    }

    public void setPractice_num(String practice_num) {
        this.practice_num = practice_num;
    }

    public String getPractice_today() {
        return practice_today;
    }

    public void setPractice_today(String practice_today) {
        this.practice_today = practice_today;
    }

    public String getAnswer_time() {
        return answer_time;
    }

    public void setAnswer_time(String answer_time) {
        this.answer_time = answer_time;
    }
}
