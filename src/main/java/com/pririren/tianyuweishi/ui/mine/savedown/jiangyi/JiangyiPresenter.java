/*
 * Fetches one page of download records with a POST whose single parameter p carries the page
 * number. It forwards the result to the view's onShowList, with code 1 and the parsed rows on
 * success, or code 0 and a null list on failure. The page passed in is sent back unchanged, so the
 * view can tell a fresh load from a later page.
 */
package com.pririren.tianyuweishi.ui.mine.savedown.jiangyi;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class JiangyiPresenter extends BasePresenterImpl<JiangyiContract.View> implements JiangyiContract.Presenter {


    @Override
    public void getDownload(int page) {
        // mView.getContext() is read when the request starts, so the view must be attached at the
        // time of the call.
        Net.getInstance().post("https://backend.example/api/User/getDownload", new String[]{"p"}, new Object[]{page}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult response) {
                super.onSucceed(response);
                // The reply is dropped when mView is null by the time the response arrives.
                if(mView != null){
                    mView.onShowList(1,response.getInfo(),response.getList(JiangyiModel.class),page);
                }
            }

            @Override
            public void onFailed(ResponseResult response) {
                super.onFailed(response);
                // Same guard on failure; the view then gets no rows and only the message.
                if(mView != null){
                    mView.onShowList(0,response.getInfo(),null,page);
                }
            }
        });
    }
}
