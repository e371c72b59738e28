/*
 * Process-wide holder that passes the analysed questions from AnalysisActivity to its pages and
 * its answer sheet.
 */
package com.pririren.tianyuweishi.ui.practice.analysis;

import java.util.ArrayList;
import java.util.List;

public class WrongHubHelper {
    private static final WrongHubHelper INSTANCE = new WrongHubHelper();
    private List<WrongParsingModel> questionList;

    public static WrongHubHelper get() {
        return INSTANCE;
    }

    public List<WrongParsingModel> getQuestionList() {
        // Never null, so callers can index it or ask its size.
        if (questionList == null) {
            questionList = new ArrayList<>();
        }
        return questionList;
    }

    public void setQuestionList(List<WrongParsingModel> questionList) {
        this.questionList = questionList;
    }
}
