/*
 * Keeps one process-wide list of question models that the review pages index into. The list can be
 * written as a single JSON string into the SPUtils store named "wrong" and read back from it
 * later, with an empty list as the fallback.
 */
package com.pririren.tianyuweishi.ui.practice.meeting_test;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.util.utilcode.SPUtils;

public class MeettestHubHelper {
     /**
      * Created eagerly; every caller of get() shares this one instance and its list.
      */
     private static final MeettestHubHelper INSTANCE = new MeettestHubHelper();
     private List<MeetingtestParsingModel> questionList;

     public static MeettestHubHelper get() {
          return INSTANCE;
     }

    public List<MeetingtestParsingModel> getQuestionList() {
        // Created on first use, so callers that index into the list never receive null.
        if (questionList == null) {
            questionList = new ArrayList<>();
        }
        return questionList;
    }

    public void setQuestionList(List<MeetingtestParsingModel> questionList) {
        this.questionList = questionList;
    }

    /**
     * 存储数据
     */
    public void storeData(){

        // With no list in memory nothing is written, and the previously stored JSON is left in
        // place.
        if (questionList != null) {
            SPUtils.getInstance("wrong").put("wrongquestionList", JSON.toJSONString(questionList));
        }
    }

    /**
     * 恢复数据
     */
    public void recoveryData(){
        // fastjson returns null when there is no stored string, which the following check turns
        // into an empty list.
        questionList = JSON.parseArray(SPUtils.getInstance("wrong").getString("wrongquestionList"), MeetingtestParsingModel.class);
        if (questionList==null)
            questionList = new ArrayList<>();
    }

    /**
     * 清空数据
     */
    public void clearData(){
        // Clears the whole "wrong" store, not only this key, and leaves the in-memory list as it
        // is.
        SPUtils.getInstance("wrong").clear();
    }
}
