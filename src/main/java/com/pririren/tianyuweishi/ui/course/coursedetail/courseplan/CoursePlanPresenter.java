/*
 * Sends the plan tab's two requests through the library's Net helper and turns each reply into a
 * view callback, with code 1 for success and 0 for failure. getCoursesInfo posts type, id and page
 * (as p) and hands the page back with the rows. getCourseVideo posts only the category and
 * schedule ids. Status and type never reach the server; they are returned with the video model so
 * the view can pick a screen.
 */
package com.pririren.tianyuweishi.ui.course.coursedetail.courseplan;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class CoursePlanPresenter extends BasePresenterImpl<CoursePlanContract.View> implements CoursePlanContract.Presenter {

    @Override
    public void getCoursesInfo(int type, String id, final int page) {
        // page is final so the callbacks can pass it back; the view uses it to decide whether to
        // replace the rows or append them.
        Net.getInstance().post("https://admin.course-app.example/api/CourseCategory/getCoursesInfo", new String[]{"type", "id", "p"}, new Object[]{type, id, page}, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView != null) {
                    mView.onShowList(1, result.getInfo(), result.getList(CoursePlanModel.class), page);
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null) {
                    // Failure passes a null list, which onShowList treats like an empty page.
                    mView.onShowList(0, result.getInfo(), null, page);
                }
            }
        });
    }

    @Override
    public void getCourseVideo( final String course_category_id, final String schedule_id, final int status, final int type) {
        // The listener takes mView.getContext() when it is built, so a view must be attached when
        // this is called.
        Net.getInstance().post("https://admin.course-app.example/api/CourseCategory/getCourseVideo", new String[]{"course_category_id", "schedule_id"}, new Object[]{course_category_id, schedule_id}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView != null) {
                    mView.onGetVideo(1, result.getInfo(), result.getConvert(VideoModel.class), course_category_id, schedule_id, status, type);
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null) {
                    mView.onGetVideo(0, result.getInfo(), null, course_category_id, schedule_id, status, type);
                }
            }
        });
    }
}
