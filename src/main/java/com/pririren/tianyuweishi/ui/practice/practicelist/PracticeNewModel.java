/*
 * Reply of getLittleExamList, parsed by Gson: the list of papers.
 */
package com.pririren.tianyuweishi.ui.practice.practicelist;

import java.util.List;

public class PracticeNewModel {

    private List<ExamModel> data;

    public List<ExamModel> getData() {
        return data;
    }

    public void setData(List<ExamModel> data) {
        this.data = data;
    }
}
