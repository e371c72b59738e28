/*
 * Requests one page of the user's wrong-answer list and hands the parsed rows back to the view,
 * together with the page number asked for.
 */
package com.pririren.tianyuweishi.ui.mine.mywrong;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class MyWrongPresenter extends BasePresenterImpl<MyWrongContract.View> implements MyWrongContract.Presenter {

    @Override
    public void getUserWrongList(int p) {
        // p is both the single post parameter and the value echoed to onGetList, where
        // MyWrongActivity uses it to choose between clearing and appending. The callback listener
        // is built with the view's context, and on failure the view gets status 0 with a null
        // list.
        Net.getInstance().post("https://admin.app-host.example/api/Exam/getUserWrongList", new String[]{"p"}, new Object[]{p}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView != null)
                    mView.onGetList(1, result.getInfo(), result.getList(MyWrongModel.class), p);
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null)
                    mView.onGetList(0, result.getInfo(), null, p);
            }
        });
    }
}
