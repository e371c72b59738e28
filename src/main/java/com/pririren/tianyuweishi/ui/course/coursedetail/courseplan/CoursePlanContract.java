/*
 * Links the plan tab's fragment and presenter. The presenter loads schedule pages and a schedule's
 * video. The view gets each result as a code and the server message, plus the requested page, or
 * the original ids, status and type.
 */
package com.pririren.tianyuweishi.ui.course.coursedetail.courseplan;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class CoursePlanContract {
    interface View extends BaseView {
        public void onShowList(int code, String info, List<CoursePlanModel> listBeans, int page);

        public void onGetVideo(int code, String info, VideoModel model, String courseCategoryId, String scheduleId, int status, int type);
    }

    interface Presenter extends BasePresenter<View> {
        public void getCoursesInfo(int type, String id, int page);

        public void getCourseVideo(String courseCategoryId, String scheduleId, int status, int type);}
}
