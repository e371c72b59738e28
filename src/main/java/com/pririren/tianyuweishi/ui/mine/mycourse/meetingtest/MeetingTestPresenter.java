/*
 * Posts a paged course request for the given type and page and hands the outcome to the attached
 * view. Success sends code 1 with the parsed course list; failure sends code 0 with no list.
 */
package com.pririren.tianyuweishi.ui.mine.mycourse.meetingtest;

import com.pririren.tianyuweishi.ui.course.CourseModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class MeetingTestPresenter extends BasePresenterImpl<MeetingTestContract.View> implements MeetingTestContract.Presenter {

    @Override
    public void getCoursesList(int type, int page) {
        String url = "https://admin.example/api/User/getMyCourse";
        String[] keys = new String[]{"type", "p"};
        Object[] values = new Object[]{type, page};
        Net.getInstance().post(url, keys, values, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                // A null mView means the result is dropped instead of being delivered.
                if (mView != null) {
                    // The requested page is passed back so the view can tell a first page from
                    // later ones.
                    mView.onShowList(1, result.getInfo(), result.getList(CourseModel.class), page);
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null) {
                    mView.onShowList(0, result.getInfo(), null, page);
                }
            }
        });
    }
}
