/*
 * Shows a paged, pull-to-refresh list of courses fetched through MeetingTestPresenter with type 2,
 * and opens CourseDetailActivity when a row is tapped. Refresh, load-more, resume and becoming
 * visible all set the shared page counter and then request a page. onShowList clears the list on
 * page 1, appends results, steps the counter back when a page comes back empty, toggles the empty
 * view and ends both refresh animations. convertView fills each row from a CourseModel, and a
 * scroll listener asks the optional ToolBarCallBack to hide or show the toolbar.
 */
package com.pririren.tianyuweishi.ui.course.meetingtest;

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
import com.pririren.tianyuweishi.ui.course.ToolBarCallBack;
import com.pririren.tianyuweishi.ui.course.coursedetail.CourseDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseFragment;
import lnkj.lnlibrary.util.ImageLoader;
import lnkj.lnlibrary.util.utilcode.LogUtils;

public class MeetingTestFragment extends MVPListBaseFragment<MeetingTestContract.View, MeetingTestPresenter, CourseModel>
        implements MeetingTestContract.View {
    @BindView(R.id.mList)
    RecyclerView mList;
    /**
     * The adapter draws from this list because it is passed to bindList, and onItemClick indexes
     * into it, so row positions match list indexes.
     */
    private List<CourseModel> datas = new ArrayList<>();
    /**
     * Next page to request, starting at 1; the listeners change it, onResume resets it and
     * onShowList rolls it back.
     */
    private int page = 1;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    Unbinder unbinder;
    /**
     * May stay null; every use checks it first.
     */
    private ToolBarCallBack callBack;
    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;

    public void setCallBack(ToolBarCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.course_list_layout;
    }

    @Override
    protected void initView_Bindings() {
        // The adapter is tied to datas, so the later clear and addAll calls become visible once
        // notifyDataSetChanged runs.
        bindList(mList, R.layout.course_writting_list_item, datas, new LinearLayoutManager(getContext()));
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The counter is advanced before the request; if that page comes back empty,
                // onShowList steps it back.
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getList();
            }
        });
        // autoRefresh fires onRefresh, so page 1 is loaded as soon as the views are set up.
        mSmartRefreshLayout.autoRefresh();

        mList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public int dy = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                this.dy = dy;
                LogUtils.d("dy:" + dy);
                // The 10-pixel threshold ignores small scroll jitter: a dy of 15 hides the
                // toolbar, a dy of -15 shows it, and a dy of 5 does neither.
                if (dy > 10 && this.dy > 0) {
                    if (callBack != null)
                        callBack.hide();
                }

                if (dy < -10 && this.dy < 0) {
                    if (callBack != null)
                        callBack.show();
                }

            }
        });
    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            try {
                // setUserVisibleHint can be called before onCreateView, while the bound field is
                // still null; the catch covers that case.
                mSmartRefreshLayout.autoRefresh();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void getList() {
        // The type sent for this list is always 2.
        mPresenter.getCoursesList(2, page);
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming reloads page 1 directly, without the refresh animation; because page is 1,
        // onShowList clears the old rows first.
        page = 1;
        mPresenter.getCoursesList(2, page);
    }

    /**
     * The list holder's per-row binder: it fills titles, times, prices, status and up to three
     * teacher slots for one CourseModel.
     */
    @Override
    protected void convertView(RecyclerView listView, BaseViewHolder viewHolder, CourseModel item) {
        //title
        viewHolder.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_time, String.format("%s-%s", item.getStart_time(), item.getEnd_time()))
                .setText(R.id.tv_price, String.format("¥%s", item.getPrice()))
                .setText(R.id.tv_buy_count, String.format("/%s人购买", item.getBuy_number()));

        // An is_group value of 1 shows the group-buy block with the group price; its head-count
        // text is a fixed value.
        if (item.getIs_group() == 1) {
            viewHolder.getView(R.id.writing_list_item).setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.tv_price2, String.format("¥%s", item.getGroup_price()));
            viewHolder.setText(R.id.tv_team_buy_count, String.format("/%s人团购", "6"));
        } else {
            viewHolder.getView(R.id.writing_list_item).setVisibility(View.GONE);
        }
        String status = "";
        boolean isLive = false;
        // Status codes 1 to 5 each map to a label. Any other code leaves the label empty and
        // isLive false.
        switch (item.getStatus()) {
            case 1:
                status = "未开播";
                isLive = false;
                break;
            case 2:
                status = "已开播";
                isLive = true;
                break;
            case 3:
                status = "直播结束";
                isLive = false;
                break;
            case 4:
                status = "即将开播";
                isLive = true;
                break;
            case 5:
                status = "已开播";
                isLive = true;
                break;
        }
        viewHolder.setText(R.id.tv_status, status);
        // With true, setGone makes ll_status visible, so the status badge appears only for codes
        // 2, 4 and 5.
        viewHolder.setGone(R.id.ll_status, isLive);

        List<CourseModel.TeacherBean> teachs = item.getTeacher();
        if (teachs != null && teachs.size() > 0) {
            TextView[] tvTeachers = {viewHolder.getView(R.id.tv_teacher1), viewHolder.getView(R.id.tv_teacher2), viewHolder.getView(R.id.tv_teacher3)};
            ImageView[] ivTeachers = {viewHolder.getView(R.id.iv_teacher1), viewHolder.getView(R.id.iv_teacher2), viewHolder.getView(R.id.iv_teacher3)};
            View[] llBaseTeachers = {viewHolder.getView(R.id.ll_teacher1), viewHolder.getView(R.id.ll_teacher2), viewHolder.getView(R.id.ll_teacher3)};

            // All three slots are hidden first, because a recycled holder keeps the visibility set
            // for an earlier item. The loop then reveals one slot per teacher.
            viewHolder
                    .setGone(R.id.ll_teacher1, false)
                    .setGone(R.id.ll_teacher2, false)
                    .setGone(R.id.ll_teacher3, false);
            // There are only three slots. For a fourth teacher the index runs past the arrays, and
            // the per-iteration catch skips it, so at most three teachers are shown.
            for (int i = 0; i < teachs.size(); i++) {
                try {
                    llBaseTeachers[i].setVisibility(View.VISIBLE);
                    tvTeachers[i].setText(teachs.get(i).getTeacher_name());
                    ImageLoader.loadHead(getContext(), ivTeachers[i], teachs.get(i).getTeacher_head());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            viewHolder
                    .setGone(R.id.ll_teacher1, false)
                    .setGone(R.id.ll_teacher2, false)
                    .setGone(R.id.ll_teacher3, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the inflated view; the Unbinder is kept so onDestroyView
        // can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; running it a second time would throw.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        try {
            // The detail screen receives the id and is_group as strings, plus the whole model
            // serialized to JSON.
            CourseModel model = datas.get(position);
            Bundle b = new Bundle();
            b.putString("courseId", model.getId() + "");
            b.putString("is_group", model.getIs_group() + "");
            b.putString("model", JSON.toJSONString(model));
            gotoActivity(CourseDetailActivity.class, false, b);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onShowList(int code, String msg, List<CourseModel> list, int page) {
        try {
            // A failure only shows the message. The rest still runs, so the refresh and load-more
            // animations also finish on error.
            if (code == 0) {
                showToast(msg);
            }
            // Page 1 replaces the list, while later pages append to it.
            if (page == 1)
                datas.clear();
            if (list != null && list.size() > 0) {
                datas.addAll(list);
            } else {
                // A null or empty result rolls the counter back. If load-more asked for page 3 and
                // got nothing, page becomes 2, so the next load-more asks for 3 again. An empty
                // page 1 gives 0, which is raised back to 1.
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

            // Both finish calls run whichever gesture started the request.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
