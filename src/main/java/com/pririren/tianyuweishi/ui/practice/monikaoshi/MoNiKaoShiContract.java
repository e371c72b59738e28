/*
 * Pairs the mock exam screen with its presenter: each presenter request takes an exam paper id and
 * reports back through the matching View callback, with code 1 for success and 0 for failure.
 */
package com.pririren.tianyuweishi.ui.practice.monikaoshi;

import com.pririren.tianyuweishi.ui.practice.dopractice.QuestionModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

/*
           模拟考试---考试界面
*/
public class MoNiKaoShiContract {

    interface View extends BaseView {
        void onsetPracticeApply(int code, String info);

        void onGetPractice(int code, String info, List<QuestionModel> list);
    }

    interface Presenter extends BasePresenter<View> {
        void setPracticeApply(String id);

        void getAnswerList(String id);
    }
}
