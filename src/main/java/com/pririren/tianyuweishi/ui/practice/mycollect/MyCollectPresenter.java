/*
 * Posts the page number as parameter "p" and forwards the result to onShowList. Success sends flag
 * 1 with the parsed MyCollectModel list, and failure sends flag 0 with a null list; both echo the
 * page. The callback is built with mView.getContext(), so the view must be attached when the
 * request starts. The responses still check mView, because the view may detach before they arrive.
 */
package com.pririren.tianyuweishi.ui.practice.mycollect;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class MyCollectPresenter extends BasePresenterImpl<MyCollectContract.View> implements MyCollectContract.Presenter {
    @Override
    public void getExamCollectList(final int page) {
        Net.getInstance().post("https://admin.exam-app.example/api/Exam/getExamCollectList", new String[]{"p"}, new Object[]{page}, new CallbackListener<ResponseResult>(mView.getContext()) {

            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView != null)
                    mView.onShowList(1, result.getInfo(), result.getList(MyCollectModel.class), page);
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null)
                    mView.onShowList(0, result.getInfo(), null, page);
            }
        });
    }
}
