/*
 * Presenter for the host activity; it adds nothing to the base implementation and sends no
 * requests.
 */
package com.pririren.tianyuweishi.ui.practice.yearlyrealexam;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class YearlyRealExamPresenter extends BasePresenterImpl<YearlyRealExamContract.View>
        implements YearlyRealExamContract.Presenter {

}
