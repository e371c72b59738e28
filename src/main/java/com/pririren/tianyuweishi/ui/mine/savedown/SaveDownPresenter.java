/*
 * Adds no behaviour of its own; all of it comes from BasePresenterImpl bound to the index view.
 */
package com.pririren.tianyuweishi.ui.mine.savedown;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class SaveDownPresenter extends BasePresenterImpl<SaveDownContract.View> implements SaveDownContract.Presenter {

}
