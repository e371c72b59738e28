/*
 * Pairs the nickname screen with its presenter: saveNickName takes the new nickname, and the
 * presenter answers through onSetNickname with 1 on success and 0 on failure.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.changename;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class ChangeNameContract {
    interface View extends BaseView {
        void onSetNickname(int code, String message);
    }

    interface Presenter extends BasePresenter<View> {

        void saveNickName(String nickname);
    }
}
