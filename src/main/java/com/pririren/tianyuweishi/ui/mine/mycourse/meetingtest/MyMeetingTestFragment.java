/*
 * Shows the user's courses of type 2 as a paged, pull-to-refresh list and opens a course's detail
 * screen on tap. A refresh resets the page counter to 1 and a load-more increments it. Both ask
 * the presenter for that page, and the answer arrives in onShowList, which fills the datas list
 * backing the adapter. Each row is drawn in convertView from a CourseModel, with up to three
 * teachers and a status label. The ButterKnife unbinder is created in onCreateView and released in
 * onDestroyView.
 */
package com.pririren.tianyuweishi.ui.mine.mycourse.meetingtest;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.course.CourseModel;
import com.pririren.tianyuweishi.ui.mine.mycourse.mycoursedetail.MyCourseDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseFragment;
import lnkj.lnlibrary.util.ImageLoader;

public class MyMeetingTestFragment extends MVPListBaseFragment<MeetingTestContract.View, MeetingTestPresenter, CourseModel> implements MeetingTestContract.View {


    @BindView(R.id.mList)
    RecyclerView mList;
    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    Unbinder unbinder;
    /**
     * Backs the adapter given to bindList, so it is changed in place and never reassigned; item
     * clicks index into it by adapter position.
     */
    private List<CourseModel> datas = new ArrayList<>();
    /**
     * The page the next request asks for. It starts at 1 and is stepped back by onShowList when a
     * page comes back empty.
     */
    private int page = 1;



    @Override
    protected int getLayoutId() {
        return R.layout.course_list_layout;
    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void initView_Bindings() {
        bindList(mList, R.layout.course_metting_list_item, datas, new LinearLayoutManager(getContext()));
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Advanced before the request; onShowList rolls it back when that page has no
                // items, e.g. an empty page 3 sets it back to 2.
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }
        });
        // Fires onRefresh, so page 1 loads as soon as the views are bound.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // setUserVisibleHint can be called before the views are bound, while
            // mSmartRefreshLayout is still null; the catch keeps that from crashing.
            try {
                mSmartRefreshLayout.autoRefresh();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {

    }

    private void getList() {
        // Always requests type 2 with the current page counter; the answer comes back through
        // onShowList.
        mPresenter.getCoursesList(2, page);
    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void convertView(RecyclerView recyclerView, BaseViewHolder holder, CourseModel item) {

        holder.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_time, String.format("%s-%s", item.getStart_time(), item.getEnd_time()))
                .setText(R.id.tv_price, String.format("¥%s", item.getPrice()))
                .setText(R.id.tv_buy_count, String.format("%s人购买", item.getBuy_number()));
        List<CourseModel.TeacherBean> teachers = item.getTeacher();
        // Rows are recycled, so the three teacher slots are hidden first, also for a course
        // without teachers; the loop then shows one slot per teacher.
        holder.setGone(R.id.ll_teacher1, false)
                .setGone(R.id.ll_teacher2, false)
                .setGone(R.id.ll_teacher3, false);
        if (teachers != null && teachers.size() > 0) {
            TextView[] textViews = new TextView[]{holder.getView(R.id.tv_teacher1), holder.getView(R.id.tv_teacher2), holder.getView(R.id.tv_teacher3)};
            ImageView[] imageViews = new ImageView[]{holder.getView(R.id.iv_teacher1), holder.getView(R.id.iv_teacher2), holder.getView(R.id.iv_teacher3)};
            View[] llTeachers = new View[]{holder.getView(R.id.ll_teacher1), holder.getView(R.id.ll_teacher2), holder.getView(R.id.ll_teacher3)};
            // Only three slots exist; further teachers are not shown.
            for (int i = 0; i < teachers.size() && i < llTeachers.length; i++) {
                llTeachers[i].setVisibility(View.VISIBLE);
                textViews[i].setText(teachers.get(i).getTeacher_name());
                String url = teachers.get(i).getTeacher_head();
                ImageLoader.loadHead(getContext(), imageViews[i], url);
            }
        }
        // Cleared first so that a status outside 1 to 5 shows no text left over from a recycled
        // row.
        holder.setText(R.id.tv_status, "");
        // the status bar is shown only while the live is on or about to start
        boolean showStatus = false;
        switch (item.getStatus()) {
            case 1:
                holder.setText(R.id.tv_status, "未开播");
                break;
            case 2:
                showStatus = true;
                holder.setText(R.id.tv_status, "已开播");
                break;
            case 3:
                holder.setText(R.id.tv_status, "直播结束");
                break;
            case 4:
                showStatus = true;
                holder.setText(R.id.tv_status, "即将开播");
                break;
            // Status 5 gets the same label as 2 and also shows the status bar.
            case 5:
                showStatus = true;
                holder.setText(R.id.tv_status, "已开播");
                break;
        }
        // setGone shows the view when its flag is true, so ll_status is shown exactly when
        // showStatus is true.
        holder.setGone(R.id.ll_status, showStatus);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The @BindView fields stay null until this runs, so any use of them before it fails.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; a second unbind throws IllegalStateException in the binding
        // class.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        super.onItemClick(baseQuickAdapter, view, position);
        // position indexes datas; an out-of-range position throws and is only logged.
        try {
            CourseModel courseModel = datas.get(position);
            Bundle bundle = new Bundle();
            // MyCourseDetailActivity reads courseId to load the course's lessons; the whole model
            // also goes along as JSON.
            bundle.putString("courseId", courseModel.getId() + "");
            bundle.putString("model", JSON.toJSONString(courseModel));
            gotoActivity(MyCourseDetailActivity.class, false, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onShowList(int code, String msg, List<CourseModel> list, int page) {
        try {
            // Code 0 marks a failed request: its message is toasted, and with no list the page
            // counter is stepped back below.
            if (code == 0) {
                showToast(msg);
            }
            // Page 1 replaces the list when it arrived; later pages append.
            if (page == 1 && code == 1) datas.clear();
            // An empty or missing page steps the counter back, never below 1: a failed page 1
            // keeps 1, and an empty page 4 sets it to 3.
            if (list != null && list.size() > 0) {
                datas.addAll(list);
            } else {
                this.page = page - 1;
                if (this.page < 1) {
                    this.page = 1;
                }
            }
            if (datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            getAdapter().notifyDataSetChanged();
            // Both are finished whichever gesture started the request, so neither spinner is left
            // running.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
