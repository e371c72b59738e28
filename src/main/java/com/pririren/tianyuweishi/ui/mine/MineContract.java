/*
 * Declares the profile screen's three server requests and, for each, the view callback that
 * receives its status code, server message and parsed course, user or VIP model. MineFragment
 * treats code 1 as success.
 */
package com.pririren.tianyuweishi.ui.mine;

import com.pririren.tianyuweishi.ui.account.UserInfoModel;
import com.pririren.tianyuweishi.ui.mine.vip.VipModel;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MineContract {

  interface Presenter extends BasePresenter<View> {
    void getMyClassSchedule();

    void getUserInfo();

    void getIsVip();

  }

  interface View extends BaseView {
    void onGetMyClassSchedule(int code, String info, MycourseInfoMode model);
    void onGetUserInfo(int code, String info, UserInfoModel model);
    void onGetIsVip(int code, String info, VipModel model);

  }
}
