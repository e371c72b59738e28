/*
 * MVP contract for the answer sheet; both interfaces add nothing to their base types.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice.testpagelist.sheet;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class SheetContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
