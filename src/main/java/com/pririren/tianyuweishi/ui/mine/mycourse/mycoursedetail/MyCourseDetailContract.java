package com.pririren.tianyuweishi.ui.mine.mycourse.mycoursedetail;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MyCourseDetailContract {
    interface View extends BaseView {

        /**
         * 回调课程内容接口数据
         * @param result 返回结果标志
         * @param info 提示信息
         * @param lists 课程内容数据
         * @param p 当前页数
         */
        void onShowList(int result,String info, List<CourseContentModel> lists,int p);

        /**
         * 设置下载状态的回调
         * @param result 返回结果标志
         * @param info 提示信息
         */
        void onSetDownload(int result, String info);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * p is the page number; the view gets it back unchanged in onShowList.
         */
        void getMyCourseInfo(String courseId,int p);//获取课程内容

        /**
         * Asks the server to record a download for one schedule entry; the outcome comes back
         * through onSetDownload with 1 for success and 0 for failure.
         */
        void setDownload(String scheduleId);
    }
}
