/*
 * Declares the test-page view callbacks for the VIP check and the share-time result, and the
 * presenter calls that trigger them.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice.testpagelist;

import com.pririren.tianyuweishi.ui.mine.vip.VipModel;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class TestPageContract {
    interface View extends BaseView{
        void onGetIsVip(int type,String msg, VipModel model);

        void onGetShareTime(int code, String s);
    }
    interface Presenter extends BasePresenter<View>{
        void getIsVip();

        void getShareTime();
    }
}
