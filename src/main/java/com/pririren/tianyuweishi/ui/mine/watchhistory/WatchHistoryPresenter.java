/*
 * Sends watch-history and download-record requests through Net and forwards each outcome to the
 * attached view. Every callback checks mView first, so a response that arrives after the view has
 * detached is dropped.
 */
package com.pririren.tianyuweishi.ui.mine.watchhistory;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class WatchHistoryPresenter extends BasePresenterImpl<WatchHistoryContract.View> implements WatchHistoryContract.Presenter {
    /**
     * 观看历史/api/User/getHistoryList
     */
    @Override
    public void getHistoryList(int page) {
        // The page number is posted as parameter p and echoed back to onShowList as pageIndex, so
        // the view knows whether to replace or append rows.
        Net.getInstance().post("https://app-server.example/api/User/getHistoryList", new String[]{"p"}, new Object[]{page}, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView != null) {
                    mView.onShowList(1, result.getInfo(), result.getConvert(WatchHistoryModel.class), page);
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null) {
                    // A failure passes no model, only status 0 and the server message.
                    mView.onShowList(0, result.getInfo(), null, page);
                }
            }
        });
    }

    /**
     * 下载/api/User/setDownload
     */
    @Override
    public void setDownload(String schedule_id) {
        // Records a download for the given schedule; the view receives only a status and a
        // message.
        Net.getInstance().post("https://app-server.example/api/User/setDownload", new String[]{"schedule_id"}, new Object[]{schedule_id}, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView != null) {
                    mView.onSetDownload(1, result.getInfo());
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null) {
                    mView.onSetDownload(0, result.getInfo());
                }
            }
        });
    }
}
