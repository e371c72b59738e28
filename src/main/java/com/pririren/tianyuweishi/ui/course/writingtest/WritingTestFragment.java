/*
 * The course tab's written-test list: courses of type 1, with pull-to-refresh and load-more on a
 * 1-based page counter; a tap opens the course detail, as MeetingTestFragment does for type 2.
 */
package com.pririren.tianyuweishi.ui.course.writingtest;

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
import com.pririren.tianyuweishi.ui.course.coursedetail.CourseDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseFragment;
import lnkj.lnlibrary.util.ImageLoader;

public class WritingTestFragment extends MVPListBaseFragment<WritingTestContract.View, WritingTestPresenter, CourseModel>
        implements WritingTestContract.View {
    /**
     * These view fields are bound in onCreateView and set back to null by unbind in onDestroyView,
     * so each one is null outside that window.
     */
    @BindView(R.id.mList)
    RecyclerView mList;
    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Kept so onDestroyView can release the bindings; it stays null until onCreateView runs.
     */
    Unbinder unbinder;
    /**
     * Rows on screen: onShowList clears it for page 1 and appends later pages, and onItemClick
     * indexes it by adapter position, so it must remain the list handed to bindList.
     */
    private List<CourseModel> datas = new ArrayList<>();
    /**
     * The 1-based page last asked for: refresh sets it to 1, load-more adds 1, and an empty reply
     * steps it back.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.course_list_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {

    }

    @Override
    protected void initView_Bindings() {
        // The adapter shares datas, so onShowList changes this list in place.
        bindList(mList, R.layout.course_writting_list_item, datas, new LinearLayoutManager(getContext()));
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised before the request goes out; the presenter echoes the new number back to
                // onShowList with the reply.
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getList();
            }
        });
        // Starts the first load through onRefresh, which resets page to 1.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager can call this before the views are bound.
        if (isVisibleToUser && mSmartRefreshLayout != null) {
            // Each return to this tab reloads from page 1, so pages fetched by load-more are
            // replaced.
            mSmartRefreshLayout.autoRefresh();
        }
    }

    private void getList() {
        // The page goes out as the request's p parameter next to type 1.
        mPresenter.getCoursesList(1, page);
    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void convertView(RecyclerView listView, BaseViewHolder viewHolder, CourseModel item) {
        // The time shows as start and end joined by a hyphen, so values A and B give "A-B"; the
        // price gets a currency prefix and the buyer count a suffix.
        viewHolder.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_time, String.format("%s-%s", item.getStart_time(), item.getEnd_time()))
                .setText(R.id.tv_price, String.format("¥%s", item.getPrice()))
                .setText(R.id.tv_buy_count, String.format("/%s人购买", item.getBuy_number()));

        // Only rows with is_group 1 show the group row, and the else branch hides it again because
        // rows are recycled.
        if (item.getIs_group() == 1) {
            viewHolder.getView(R.id.writing_list_item).setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.tv_price2, String.format("¥%s", item.getGroup_price()));
            viewHolder.setText(R.id.tv_team_buy_count, String.format("/%s人团购", "6"));
        } else {
            viewHolder.getView(R.id.writing_list_item).setVisibility(View.GONE);
        }
        String status = "";
        boolean isLive = false;
        // A status value outside 1 to 5 keeps an empty label and leaves isLive false.
        switch (item.getStatus()) {
            case 1:
                status = "未开播";
                break;
            case 2:
            case 5:
                status = "已开播";
                isLive = true;
                break;
            case 3:
                status = "直播结束";
                break;
            // Rows are filled through convertView, taps reach onItemClick, and replies from the
            // presenter arrive in onShowList.
            case 4:
                status = "即将开播";
                isLive = true;
                break;
        }
        viewHolder.setText(R.id.tv_status, status);
        // setGone shows the view when its flag is true, so ll_status is visible only for statuses
        // 2, 4 and 5.
        viewHolder.setGone(R.id.ll_status, isLive);

        // All three teacher slots are hidden first, since a recycled row may show earlier ones.
        viewHolder
                .setGone(R.id.ll_teacher1, false)
                .setGone(R.id.ll_teacher2, false)
                .setGone(R.id.ll_teacher3, false);
        List<CourseModel.TeacherBean> teachs = item.getTeacher();
        // A null teacher list leaves all three slots hidden.
        if (teachs != null) {
            TextView[] tvTeachers = {viewHolder.getView(R.id.tv_teacher1), viewHolder.getView(R.id.tv_teacher2), viewHolder.getView(R.id.tv_teacher3)};
            ImageView[] ivTeachers = {viewHolder.getView(R.id.iv_teacher1), viewHolder.getView(R.id.iv_teacher2), viewHolder.getView(R.id.iv_teacher3)};
            View[] llTeachers = {viewHolder.getView(R.id.ll_teacher1), viewHolder.getView(R.id.ll_teacher2), viewHolder.getView(R.id.ll_teacher3)};
            // Only three slots exist; further teachers are not shown.
            for (int i = 0; i < teachs.size() && i < 3; i++) {
                llTeachers[i].setVisibility(View.VISIBLE);
                tvTeachers[i].setText(teachs.get(i).getTeacher_name());
                ImageLoader.loadHead(getContext(), ivTeachers[i], teachs.get(i).getTeacher_head());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view, and ButterKnife then binds the fields against it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields, which is why onShowList checks layoutEmpty for null; a second
        // unbind would throw.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The position indexes datas directly, which relies on the adapter showing datas itself.
        CourseModel model = datas.get(position);
        // The same extras as MeetingTestFragment: ids as strings, the model as JSON.
        Bundle b = new Bundle();
        b.putString("courseId", model.getId() + "");
        b.putString("is_group", model.getIs_group() + "");
        b.putString("model", JSON.toJSONString(model));
        gotoActivity(CourseDetailActivity.class, false, b);
    }

    @Override
    public void onShowList(int code, String msg, List<CourseModel> list, int page) {
        // A reply that lands after onDestroyView finds the views cleared and is dropped, and the
        // page counter is left untouched.
        if (layoutEmpty == null) {
            return;
        }
        if (code == 0) {
            showToast(msg);
        }
        // Page 1 replaces the list; later pages append.
        if (page == 1)
            datas.clear();
        // From here on the parameter page, not the field, drives the logic. For example, a
        // load-more from page 2 asks for 3, and an empty reply sets the field back to 2, so the
        // next load-more asks for 3 again.
        if (list != null && list.size() > 0) {
            datas.addAll(list);
        } else {
            // An empty or failed page steps the counter back, never below 1.
            this.page = page - 1 >= 1 ? page - 1 : 1;
        }
        // The empty view depends on the whole list, so a failed load-more on a filled list keeps
        // its rows showing.
        layoutEmpty.setVisibility(datas.size() > 0 ? View.GONE : View.VISIBLE);
        getAdapter().notifyDataSetChanged();
        // Both finish calls run every time, so whichever gesture started the load stops its
        // spinner.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadmore();
    }
}
