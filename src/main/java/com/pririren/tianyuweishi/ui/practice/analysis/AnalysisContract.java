/*
 * Pairs the request side and the reply side of the analysis screen. Each Presenter call is
 * answered through a View callback, with code 1 for success and 0 for failure as AnalysisPresenter
 * sends them.
 */
package com.pririren.tianyuweishi.ui.practice.analysis;

import com.pririren.tianyuweishi.ui.practice.dopractice.QuestionModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class AnalysisContract {
    interface Presenter extends BasePresenter<View> {
        void getWrongParsing(String exam_real_id);

        void getAllParsing(String exam_real_id);

        void getExamCollectInfo(String exam_real_id);

        void getAnswerList(String exam_real_id);

        void setExamCollect(String exam_real_id, String exam_id, int type);
    }

    interface View extends BaseView {
        void onShowQueastion(int code, String info, List<WrongParsingModel> modelList);

        void onGetPractice(int code, String info , List<QuestionModel> list);

        /**
         * type repeats the value that was passed to setExamCollect.
         */
        void onsetExamCollect(int code, String info,int type);
    }
}
