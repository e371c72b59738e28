/*
 * Posts a course-list request with the type and page and hands the answer back through onShowList.
 * On success it passes code 1 and the parsed CourseModel list; on failure it passes code 0 and a
 * null list. The requested page is echoed back, and mView is checked because the view may have
 * detached before the response arrives.
 */
package com.pririren.tianyuweishi.ui.course.meetingtest;

import com.pririren.tianyuweishi.ui.course.CourseModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class MeetingTestPresenter extends BasePresenterImpl<MeetingTestContract.View> implements MeetingTestContract.Presenter {
    @Override
    public void getCoursesList(int type, final int page) {
        // Keys and values pair up by index: "type" gets type and "p" gets page.
        String[] keys = {"type", "p"};
        Object[] values = {type, page};
        String url = "https://admin.course-portal.example/api/CourseCategory/getCoursesList";
        Net.getInstance().post(url, keys, values, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView != null) {
                    mView.onShowList(1, result.getInfo(), result.getList(CourseModel.class), page);
                }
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
