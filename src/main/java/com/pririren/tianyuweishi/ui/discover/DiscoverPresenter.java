/*
 * Fetches one page of discover items by posting the page number as "p", and hands the outcome to
 * the attached view's onShowList. A success gives status 1 and the parsed list; a failure gives
 * status 0 and a null list. Both pass back the requested page, so the view can tell a refresh from
 * a load-more.
 */
package com.pririren.tianyuweishi.ui.discover;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class DiscoverPresenter extends BasePresenterImpl<DiscoverContract.View> implements DiscoverContract.Presenter {


    @Override
    public void getDiscoverList(final int page) {
        Net.getInstance().post("https://admin.host.example/api/Article/getDiscoverList", new String[]{"p"},
                new Object[]{page},
                new CallbackListener<ResponseResult>() {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        // The view may detach before the response arrives; in that case the result
                        // is dropped.
                        if (mView != null) {
                            mView.onShowList(1, result.getInfo(), result.getList(DiscoverModel.class), page);
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) {
                            // The null list makes the view step its page counter back, just as an
                            // empty page does.
                            mView.onShowList(0, result.getInfo(), null, page);
                        }
                    }
                });
    }


}
