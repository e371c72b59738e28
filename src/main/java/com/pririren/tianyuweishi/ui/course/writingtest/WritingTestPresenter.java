/*
 * Loads one page of the course list of the given type from CourseCategory/getCoursesList.
 */
package com.pririren.tianyuweishi.ui.course.writingtest;

import com.pririren.tianyuweishi.ui.course.CourseModel;
import com.pririren.tianyuweishi.urls.UrlUtils;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

/**
 * Sends one page request through Net and reports each outcome to the view through onShowList, with
 * code 1 for success and 0 for failure.
 */
public class WritingTestPresenter extends BasePresenterImpl<WritingTestContract.View> implements WritingTestContract.Presenter {
    @Override
    public void getCoursesList(int type, final int page) {
        // The post fields pair up by position across the two arrays: "type" gets type and "p" gets
        // page. Page is final so both callbacks can echo it, so a request for page 2 reports page
        // 2 whatever the reply holds.
        Net.getInstance().post(UrlUtils.getCoursesList, new String[]{"type", "p"}, new Object[]{type, page}, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                // A reply that arrives after the view detached is dropped.
                if (mView != null)
                    mView.onShowList(1, result.getInfo(), result.getList(CourseModel.class), page);
            }

            @Override
            public void onFailed(ResponseResult result) {
                // On failure the view gets code 0 and a null list, with the server's info as its
                // message.
                super.onFailed(result);
                if (mView != null)
                    mView.onShowList(0, result.getInfo(), null, page);
            }
        });
    }
}
