/*
 * Pairs the request the source material presenter offers with the callback its view receives,
 * which carries a status code, server message and parsed question list.
 */
package com.pririren.tianyuweishi.ui.meeting.source_material;

import com.pririren.tianyuweishi.ui.practice.dopractice.QuestionModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class Source_materialContact {

    interface Presenter extends BasePresenter<View> {
        void getAnswerList(String exam_paper_id);

    }

    interface View extends BaseView {
        void onGetQuestionList(int code, String info, List<QuestionModel> list);

    }
}
