/*
 * Declares the view callbacks and presenter requests that UserInfoActivity and UserInfoPresenter
 * exchange for the profile screen.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo;

import com.pririren.tianyuweishi.ui.account.UserInfoModel;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class UserInfoContract {
    interface View extends BaseView {
        void onSaveUserImg(int flag, String info);

        /**
         * The int is a result flag, 1 for success and 0 for failure. On failure the model is null.
         */
        void onGetUserInfo(int flag, String info, UserInfoModel userInfoModel);
    }

    interface Presenter extends BasePresenter<View> {
        void saveUserImg(String compressPath);

        void getUserInfo();
    }
}
