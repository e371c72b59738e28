/*
 * Shows the user's courses (fetched with type 1) as a paged, pull-to-refresh list and opens a
 * course detail screen when a row is tapped. The refresh layout's listener sets the page counter
 * and asks WritingTestPresenter for that page. The presenter answers through onShowList, which
 * replaces or extends the shared datas list, rolls the counter back when a page brings nothing,
 * toggles the empty layout and ends the loading animation. convertView fills each row from a
 * CourseModel. ButterKnife binds the views in onCreateView and unbinds them in onDestroyView, so
 * the view fields are null outside that span.
 */
package com.pririren.tianyuweishi.ui.mine.mycourse.writingtest;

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

public class MyWritingTestFragment extends MVPListBaseFragment<WritingTestContract.View, WritingTestPresenter, CourseModel> implements WritingTestContract.View {
    /**
     * Backing list passed to bindList; onShowList clears and appends to this same instance before
     * notifying the adapter.
     */
    private List<CourseModel> datas = new ArrayList<>();
    /**
     * Next page to request, starting at 1. It is reset to 1 on refresh, raised on load-more and
     * lowered again by onShowList when a page comes back empty.
     */
    private int page = 1;

    @BindView(R.id.mList)
    RecyclerView mList;
    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    Unbinder unbinder;


    @Override
    protected void onFirstIn(Bundle savedInstanceState) {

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
    protected void initView_Bindings() {
        //绑定布局数据
        bindList(mList, R.layout.course_writting_list_item, datas, new LinearLayoutManager(getContext()));

        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getList();
            }
        });
        // Starts the first load at once; this goes through onRefresh and so requests page 1.
        mSmartRefreshLayout.autoRefresh();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            //可见的时候,刷新一次
            try {
                // This can run before onCreateView has bound the views, while the field is still
                // null; the check skips the refresh in that case.
                if(mSmartRefreshLayout!=null)
                    mSmartRefreshLayout.autoRefresh();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void getList() {
        // The list type is fixed at 1; only the page varies.
        mPresenter.getCoursesList(1, page);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        try {
            // The position indexes datas directly because the adapter shows that list; the catch
            // absorbs an out-of-range position.
            CourseModel item = datas.get(position);
            Bundle bundle = new Bundle();
            // The detail screen gets the id as a string and the whole model serialized as JSON
            // with fastjson.
            bundle.putString("courseId", item.getId() + "");
            bundle.putString("model", JSON.toJSONString(item));
            gotoActivity(MyCourseDetailActivity.class, false, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void convertView(RecyclerView recycler, BaseViewHolder helper, CourseModel item) {
        // The time shows start and end joined by a hyphen, and the price gets a yen sign, so a
        // price of 99 becomes ¥99.
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_time, String.format("%s-%s", item.getStart_time(), item.getEnd_time()))
                .setText(R.id.tv_price, String.format("¥%s", item.getPrice()))
                .setText(R.id.tv_buy_count, String.format("%s人购买", item.getBuy_number()));

        List<CourseModel.TeacherBean> teachers = item.getTeacher();
        // Becomes true only for status 2, 4 or 5, and it decides whether the status row is shown.
        boolean hasVisiable = false;//是否需要显示状态布局
        //先全部隐藏
        helper.setGone(R.id.ll_teacher1, false)
                .setGone(R.id.ll_teacher2, false)
                .setGone(R.id.ll_teacher3, false);
        if (teachers != null && teachers.size() > 0) {
            TextView[] tvTeachers = {helper.getView(R.id.tv_teacher1),
                    helper.getView(R.id.tv_teacher2),
                    helper.getView(R.id.tv_teacher3)};
            ImageView[] ivTeachers = {helper.getView(R.id.iv_teacher1),
                    helper.getView(R.id.iv_teacher2),
                    helper.getView(R.id.iv_teacher3)};
            View[] llTeachers = {helper.getView(R.id.ll_teacher1), helper.getView(R.id.ll_teacher2), helper.getView(R.id.ll_teacher3)};

            // Only three teacher slots exist, so teachers past the third are not shown.
            for (int i = 0; i < teachers.size() && i < llTeachers.length; i++) {
                llTeachers[i].setVisibility(View.VISIBLE);
                tvTeachers[i].setText(teachers.get(i).getTeacher_name());
                ImageLoader.loadHead(getContext(), ivTeachers[i], teachers.get(i).getTeacher_head());
            }
        }

        // Any status outside 1 to 5 leaves the text empty and the status row hidden.
        String strStatus = "";
        switch (item.getStatus()) {
            case 1://直播状态,1未开始,2已开始
                strStatus = "未开播";
                break;
            case 2:
                strStatus = "已开播";
                hasVisiable = true;
                break;
            case 3:
                strStatus = "直播结束";
                break;
            case 4:
                strStatus = "即将开播";
                hasVisiable = true;
                break;
            case 5:
                strStatus = "已开播";
                hasVisiable = true;
                break;
        }
        helper.setText(R.id.tv_status, strStatus);
        //是否显示状态布局
        helper.setGone(R.id.ll_status, hasVisiable);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.course_list_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, layout);
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; a second unbind would throw because the binding rejects an
        // already cleared target.
        unbinder.unbind();
    }

    @Override
    public void onShowList(int result, String info, List<CourseModel> lists, int p) {
        try {
            // A failure shows the server message as a toast but still runs the rest of the method,
            // so the loading animation stops.
            if (result == 0){
                showToast(info);
            }
            // Page 1 replaces the list, and later pages append to it. A failed request clears
            // nothing, so a failed refresh keeps the list shown.
            if (p == 1 && result == 1)//如果是第一页，记得清空
                datas.clear();
            if (lists != null && lists.size() > 0) {
                datas.addAll(lists);
            } else {
                // An empty or failed page steps the counter back, so the next load-more asks for
                // the same page again. For example, requesting page 3 and getting nothing sets
                // page to 2, and the next load-more raises it to 3 again. Page 1 stays at 1.
                page = p - 1 >= 1 ? p - 1 : 1;
            }
            if (datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            getAdapter().notifyDataSetChanged();
            // Both finish calls run whichever gesture started the load.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
