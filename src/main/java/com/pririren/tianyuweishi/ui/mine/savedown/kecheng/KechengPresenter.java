/*
 * Presenter for the list screen; adds nothing beyond BasePresenterImpl's behavior.
 */
package com.pririren.tianyuweishi.ui.mine.savedown.kecheng;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class KechengPresenter extends BasePresenterImpl<KechengContract.View> implements KechengContract.Presenter{

}
