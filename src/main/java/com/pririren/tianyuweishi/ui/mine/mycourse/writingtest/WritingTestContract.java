/*
 * Declares the view callback and the presenter request for the paged course list.
 */
package com.pririren.tianyuweishi.ui.mine.mycourse.writingtest;

import com.pririren.tianyuweishi.ui.course.CourseModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

/**
 * Describe:我的课程列表的契约类
 */
public class WritingTestContract {
    interface View extends BaseView {
        /**
         * result is 1 on success and 0 on failure, in which case lists is null.
         */
        void onShowList(int result,String info, List<CourseModel> lists,int p);
    }

    interface Presenter extends BasePresenter<View> {
        void getCoursesList(int type,int p);//获取课程列表
    }
}
