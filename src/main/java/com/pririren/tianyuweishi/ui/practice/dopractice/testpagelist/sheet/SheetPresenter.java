/*
 * Presenter for the answer sheet, adding no behavior to its base class.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice.testpagelist.sheet;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class SheetPresenter extends BasePresenterImpl<SheetContract.View> implements SheetContract.Presenter {
}
