/*
 * Sends two POST requests for a course detail screen and reports each outcome to the attached
 * view: course contents by course id and page, and a download-state update by schedule id. Each
 * request has its own callback. Success passes flag 1 with the server message, plus the parsed
 * CourseContentModel list for contents. Failure passes flag 0 with the message and no list. The
 * two calls are independent and need no order.
 */
package com.pririren.tianyuweishi.ui.mine.mycourse.mycoursedetail;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class MyCourseDetailPresenter extends BasePresenterImpl<MyCourseDetailContract.View> implements MyCourseDetailContract.Presenter {
    @Override
    public void getMyCourseInfo(String courseId,int p) {
        // The page number p is echoed back in both callbacks, so the view learns which page a
        // response belongs to even when several requests overlap.
        Net.getInstance()
                .post("https://backend.example/api/User/getMyCourseInfo", new String[]{"course_id", "p"}, new Object[]{courseId, p}
                        , new CallbackListener<ResponseResult>() {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        // When mView is null the response is dropped without any update.
                        if(mView!=null)
                            mView.onShowList(1, result.getInfo(), result.getList(CourseContentModel.class), p);
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        // On failure the list argument is null, so the view must cope with a null
                        // list.
                        if(mView!=null)
                            mView.onShowList(0, result.getInfo(), null, p);
                    }
                });
    }

    @Override
    public void setDownload( String scheduleId) {
        // Follows the same pattern as the contents request, but the view gets only the flag and
        // the message.
        Net.getInstance()
                .post("https://backend.example/api/User/setDownload", new String[]{"schedule_id"}, new Object[]{scheduleId}
                        , new CallbackListener<ResponseResult>() {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if(mView!=null)
                            mView.onSetDownload(1, result.getInfo());
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if(mView!=null)
                            mView.onSetDownload(0, result.getInfo());
                    }
                });
    }
}
