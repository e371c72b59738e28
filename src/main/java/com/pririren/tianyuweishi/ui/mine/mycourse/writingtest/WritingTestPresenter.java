/*
 * Posts the list type and page to the course-list endpoint and relays the outcome to the view.
 * Success gives flag 1 with the server message and the parsed CourseModel list; failure gives flag
 * 0 with the message and a null list.
 */
package com.pririren.tianyuweishi.ui.mine.mycourse.writingtest;

import com.pririren.tianyuweishi.ui.course.CourseModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

/**
 * Describe:我的课程列表的presenter
 */
public class WritingTestPresenter extends BasePresenterImpl<WritingTestContract.View> implements WritingTestContract.Presenter {

    @Override
    public void getCoursesList(int type,int p) {
        // p is captured from this call, so the view receives the page this response answers rather
        // than whatever page it has since moved to.
        Net.getInstance()
                .post("https://backend.example/api/User/getMyCourse", new String[]{"type", "p"}, new Object[]{type, p}
                        , new CallbackListener<ResponseResult>() {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        // When mView is null the response is dropped.
                        if(mView!=null)
                            mView.onShowList(1, result.getInfo(), result.getList(CourseModel.class), p);
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if(mView!=null)
                            mView.onShowList(0, result.getInfo(), null, p);
                    }
                });
    }

}
