/*
 * Fetches the user's class schedule, profile and VIP status for the mine screen and reports each
 * outcome to the attached view. Each method posts to a fixed endpoint with empty key and value
 * arrays. On success the callback converts the response and passes status 1 with the data; on
 * failure it passes status 0 and null. Callbacks skip reporting when mView has become null while
 * the request was running.
 */
package com.pririren.tianyuweishi.ui.mine;

import com.pririren.tianyuweishi.ui.account.UserInfoModel;
import com.pririren.tianyuweishi.ui.mine.vip.VipModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class MinePresenter extends BasePresenterImpl<MineContract.View> implements MineContract.Presenter {
    @Override
    public void getMyClassSchedule() {
        // mView.getContext() is read when the request starts, so a view must be attached before
        // calling any of these methods.
        Net.getInstance().post("https://admin.server.example/api/User/getMyClassSchedule", new String[]{}, new Object[]{}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult responseResult) {
                super.onSucceed(responseResult);
                if (mView != null)
                    mView.onGetMyClassSchedule(1, responseResult.getInfo(), responseResult.getConvert(MycourseInfoMode.class));
            }

            @Override
            public void onFailed(ResponseResult responseResult) {
                super.onFailed(responseResult);
                if (mView != null)
                    mView.onGetMyClassSchedule(0, responseResult.getInfo(), null);
            }
        });
    }

    @Override
    public void getUserInfo() {
        Net.getInstance().post("https://admin.server.example/api/User/setUserInfo", new String[]{}, new Object[]{}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult responseResult) {
                super.onSucceed(responseResult);
                if (mView != null) {
                    // Before the view is notified, the converted profile is handed to
                    // UserInfoModel.update, so that step runs on success only and only while a
                    // view is still attached.
                    UserInfoModel info = responseResult.getConvert(UserInfoModel.class);
                    UserInfoModel.update(info);
                    mView.onGetUserInfo(1, responseResult.getInfo(), info);
                }
            }

            @Override
            public void onFailed(ResponseResult responseResult) {
                super.onFailed(responseResult);
                if (mView != null)
                    mView.onGetUserInfo(0, responseResult.getInfo(), null);
            }
        });
    }

    @Override
    public void getIsVip() {
        Net.getInstance().post("https://admin.server.example/api/Exam/isvip", new String[]{}, new Object[]{}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult responseResult) {
                super.onSucceed(responseResult);
                if (mView != null) {
                    VipModel vipMode = responseResult.getConvert(VipModel.class);
                    // Both branches report the fixed message "vip" instead of the server's info,
                    // so the view cannot show the server's failure text for this call.
                    mView.onGetIsVip(1, "vip", vipMode);
                }
            }

            @Override
            public void onFailed(ResponseResult responseResult) {
                super.onFailed(responseResult);
                if (mView != null)
                    mView.onGetIsVip(0, "vip", null);
            }
        });
    }
}
