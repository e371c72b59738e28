/*
 * Presenter for the answer sheet with no behaviour beyond BasePresenterImpl; the activity reads
 * its data from TestHubHelper instead.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice.answersheet;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class AnswerSheetPresenter extends BasePresenterImpl<AnswerSheetContract.View> implements AnswerSheetContract.Presenter {


}
