/*
 * Posts the requested page number as parameter "p" and hands the outcome to the view through
 * onShowList. Success sends flag 1 and the parsed MoNiHistoryodel list. Failure sends flag 0 and a
 * null list. Both paths echo the same page, so the view can tell a first-page reload from a
 * load-more. mView is checked in each callback because the view may have been detached before the
 * response arrives.
 */
package com.pririren.tianyuweishi.ui.practice.monikaoshihistory;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class MoniKaoshiHistoryPresenter extends BasePresenterImpl<MoniKaoshiHistoryContract.View> implements MoniKaoshiHistoryContract.Presenter {

    @Override
    public void getHistoryExamPaper(final int page) {
        Net.getInstance().post("https://admin.exam-app.example/api/Exam/getExamPracticeList", new String[]{"p"}, new Object[]{page}, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView != null)
                    mView.onShowList(1, result.getInfo(), result.getList(MoNiHistoryodel.class), page);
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
