/*
 * Declares the answer-sheet view and presenter interfaces, which add nothing to the base MVP
 * types.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice.answersheet;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class AnswerSheetContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<AnswerSheetContract.View> {

    }
}
