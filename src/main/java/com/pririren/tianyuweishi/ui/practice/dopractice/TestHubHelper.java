/*
 * Keeps the current practice questions and continue entries in one process-wide instance, backed
 * by the "test" preferences file as JSON. The getters load from preferences the first time a list
 * is null and fall back to empty lists. storeData writes both lists out, while clearData wipes the
 * file without touching the lists in memory. getExamId reads the paper id from the first question
 * and caches it until the next storeData.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.util.utilcode.SPUtils;

public class TestHubHelper {
    private static final TestHubHelper INSTANCE = new TestHubHelper();

    private List<QuestionContinueModel> continueList;
    private List<QuestionModel> questionList;

    /**
     * Cached paper id; an empty value means it has not been read yet.
     */
    private String lastExamId = "";

    public static TestHubHelper get() {
        return INSTANCE;
    }

    public String getExamId() {
        if (TextUtils.isEmpty(lastExamId)) {
            try {
                // Fails when the list is empty or the first question has no exam info. The catch
                // then returns an empty id without caching it, so the next call tries again.
                lastExamId = getQuestionList().get(0).getExam_info().getExam_paper_id() + "";
            } catch (Exception e) {
                return "";
            }
        }
        return lastExamId;
    }

    public List<QuestionModel> getQuestionList() {
        if (questionList == null) {
            // Restoring reloads only the lists that are still null.
            recoveryData();
        }

        if (questionList == null){
            questionList = new ArrayList<>();
        }

        return questionList;
    }

    public List<QuestionContinueModel> getQuestionContinueList() {
        if (continueList == null) {
            recoveryData();
        }

        // recoveryData can leave continueList null when nothing was stored, so the empty list is
        // created here.
        if (continueList == null){
            continueList = new ArrayList<>();
        }

        return continueList;
    }

    public void setQuestionList(List<QuestionModel> questionList) {
        this.questionList = questionList;
    }

    public void setQuestionContinueList(List<QuestionContinueModel> continueList) {
        this.continueList = continueList;
    }


    /**
     * 存储试题数据
     */
    public void storeData() {
        // Nothing is written while no question list is held, so any copy stored earlier is left as
        // it is.
        if (questionList == null) {
            return;
        }

        // 清空试卷Id
        lastExamId = "";

        SPUtils.getInstance("test").put("questionList", JSON.toJSONString(questionList));
        SPUtils.getInstance("test").put("continueList", JSON.toJSONString(continueList));
    }

    /**
     * 恢复试题数据
     */
    public void recoveryData() {
        // parseArray gives null for missing or empty data; that case becomes an empty list, so
        // restoring never leaves questionList null. A list already held in memory is kept.
        if (questionList == null) {
            questionList = JSON.parseArray(SPUtils.getInstance("test").getString("questionList"), QuestionModel.class);
        }
        if (continueList == null) {
            continueList = JSON.parseArray(SPUtils.getInstance("test").getString("continueList"), QuestionContinueModel.class);
        }
        if (questionList == null) {
            questionList = new ArrayList<>();
        }
    }

    /**
     * 清空试题数据
     */
    public void clearData() {
        SPUtils.getInstance("test").clear();
    }
}
