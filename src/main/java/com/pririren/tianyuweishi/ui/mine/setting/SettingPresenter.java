/*
 * Sends the push-setting change as a POST with empty key and value arrays. It reports the outcome
 * to the view as code 1 on success or 0 on failure, each time passing the response's info message.
 */
package com.pririren.tianyuweishi.ui.mine.setting;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class SettingPresenter extends BasePresenterImpl<SettingContract.View> implements SettingContract.Presenter {

    @Override
    public void setCoursePush() {
        // mView.getContext() is read when the request starts, so a view must be attached at that
        // moment.
        Net.getInstance().post("https://api.example/api/User/setCoursePush", new String[]{}, new Object[]{}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                // The null check skips the callback when no view is attached by the time the reply
                // arrives.
                if (mView!=null){
                    mView.onSetPush(1,result.getInfo());
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                // The same check applies on failure; code 0 tells the activity to revert its
                // optimistic checkbox flip.
                if (mView!=null){
                    mView.onSetPush(0,result.getInfo());
                }
            }
        });
    }

}
