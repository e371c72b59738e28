/*
 * Loads one page ("p", from 1) of the user's course agreements from User/getMyAgreement.
 */
package com.pririren.tianyuweishi.ui.mine.myagreement;

import com.pririren.tianyuweishi.urls.UrlUtils;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class MyAgreementPresenter extends BasePresenterImpl<MyAgreementContract.View> implements MyAgreementContract.Presenter {
    @Override
    public void getMyAgreement(final int page) {
        // The URL is the API base joined with the path, and the only parameter is p.
        Net.getInstance().post(UrlUtils.APIHTTP + "/api/User/getMyAgreement", new String[]{"p"}, new Object[]{page}, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView != null)
                    mView.onShowList(1, result.getInfo(), result.getList(MyAgreementModel.class), page);
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                // Failure sends a null list with status 0, so the view shows info and steps its
                // page back.
                if (mView != null)
                    mView.onShowList(0, result.getInfo(), null, page);
            }
        });
    }
}
