/*
 * Lists a course's schedule with pull-to-refresh and load-more, and opens a live room or recorded
 * video when an entry is tapped. Refresh and load-more set page and call getList, which asks the
 * presenter for type 2 rows. onShowList merges each page into datas, the list given to the
 * adapter, and ends both loading states. A tap sends the schedule's id, status and type to the
 * presenter, and onGetVideo chooses the screen from that status and type.
 */
package com.pririren.tianyuweishi.ui.course.coursedetail.courseplan;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.course.meetinglive.MeetLiveRoomActivity;
import com.pririren.tianyuweishi.ui.course.videolive.LiveRoom2Activity;
import com.pririren.tianyuweishi.ui.course.videoplay.VideoPlayActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseFragment;

public class CoursePlanFragment extends MVPListBaseFragment<CoursePlanContract.View, CoursePlanPresenter, CoursePlanModel> implements CoursePlanContract.View {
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
     * This list is handed to bindList, so it is changed in place and never replaced;
     * notifyDataSetChanged then redraws it.
     */
    private List<CoursePlanModel> datas = new ArrayList<>();
    private String courseId = "";
    /**
     * Page of the latest request. It starts at 1 and is moved back by one when a page comes back
     * empty.
     */
    private int page = 1;

    public static CoursePlanFragment newInstance(String course_id) {

        Bundle args = new Bundle();
        args.putString("courseId", course_id);
        CoursePlanFragment fragment = new CoursePlanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.course_detail_course_list_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        courseId = getArguments().getString("courseId");
    }

    @Override
    protected void initView_Bindings() {
        bindList(mList, R.layout.course_plan_item, datas, new LinearLayoutManager(getContext()));
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances before the request. If that page is empty, onShowList moves page back,
                // so the next load-more asks for the same number again: page 3 empty sets page to
                // 2, and the next load-more asks for 3.
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                autoRefresh();
            }
        });
        // Triggers the refresh header, whose onRefresh loads page 1.
        mSmartRefreshLayout.autoRefresh();
    }

    public void autoRefresh() {
        page = 1;
        getList();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads page 1 each time the tab becomes visible. This can happen before the presenter
        // exists, which is why getList checks mPresenter.
        if (isVisibleToUser) {
            autoRefresh();
        }
    }

    private void getList() {
        if (mPresenter != null) {
            // Type 2 requests the schedule list from the endpoint the introduction tab loads with
            // type 1.
            mPresenter.getCoursesInfo(2, courseId, page);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Ignores positions beyond the rows held in datas.
        if (position < datas.size()) {
            CoursePlanModel model = datas.get(position);
            // Status 1 (not started) only shows a toast and sends no video request.
            if (model.getStatus() == 1) {
                showToast("未开播");
                return;
            }
            mPresenter.getCourseVideo(courseId, model.getId(), model.getStatus(), model.getType());
        }
    }

    @Override
    protected void convertView(final RecyclerView recyclerView, final BaseViewHolder helper, final CoursePlanModel model) {
        helper.setText(R.id.tv_time, model.getSchedule_time())
                .setText(R.id.tv_content, model.getInfo());
        String text = "";
        boolean visible = true;
        // Statuses 2, 4 and 5 show the status row, the same statuses onGetVideo treats as live.
        // Statuses 1 and 3 hide it, and unknown values hide it with empty text.
        switch (model.getStatus()) {
            case 1: {
                text = "未开播";
                visible = false;
                break;
            }
            case 2: {
                text = "已开播";
                visible = true;
                break;
            }
            case 3: {
                text = "直播结束";
                visible = false;
                break;
            }
            case 4: {
                text = "即将开播";
                visible = true;
                break;
            }
             case 5: {
                text = "已开播";
                visible = true;
                break;
            }
            default: {
                visible = false;
                break;
            }
        }
        helper.setText(R.id.tv_status, text);
        // setGone shows the row when visible is true and removes it from the layout when false.
        helper.setGone(R.id.ll_status, visible);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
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
    public void onShowList(int code, String info, List<CoursePlanModel> listBeans, int requestPage) {
        try {
            // A failure shows the server message and still falls through, so the refresh and
            // load-more indicators are ended.
            if (code == 0) {
                showToast(info);
            }
            // Page 1 replaces the list, and later pages are appended. A failed page 1 keeps the
            // rows already shown.
            if (requestPage == 1 && code == 1) {
                datas.clear();
            }
            if (null != listBeans && listBeans.size() > 0) {
                datas.addAll(listBeans);
            } else {
                // An empty or failed page moves page back by one but not below 1: request 3 gives
                // 2, and request 1 stays 1.
                page = requestPage - 1 >= 1 ? requestPage - 1 : 1;
            }

            // The empty layout appears only when no rows remain at all, so an empty later page
            // keeps the earlier rows on screen.
            if (datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            getAdapter().notifyDataSetChanged();
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            // Any exception is printed and ignored, which leaves the list and indicators as they
            // were at that point.
            e.printStackTrace();
        }
    }

    @Override
    public void onGetVideo(int code, String info, VideoModel model, String courseCategoryId, String scheduleId, int status, int type) {
        if (code == 1) {
            String agora_id = model.getAgora_id();
            String emchat_id = model.getEmchat_id();
            String video = model.getVideo();
            // Statuses 2, 4 and 5 count as live. Type 1 needs both the agora and emchat ids and
            // opens LiveRoom2Activity; type 2 needs only the agora id and opens
            // MeetLiveRoomActivity. Any other type opens nothing.
            if (status == 2 || status == 5 || status == 4) {
                if (type == 1) {//单播
                    if (!TextUtils.isEmpty(agora_id) && !TextUtils.isEmpty(emchat_id)) {
                        LiveRoom2Activity.start(getContext(), agora_id, 2, emchat_id);
                    } else {
                        showToast("数据不完整");
                    }
                }
                if (type == 2) {//多播
                    if (!TextUtils.isEmpty(agora_id)) {
                        MeetLiveRoomActivity.start(getContext(), agora_id);
                    } else {
                        showToast("数据不完整");
                    }
                }
            } else {
                // Other statuses, such as 3 (ended), play the recorded video with the ids passed
                // back from the tap. Status 1 never gets here because onItemClick stops it first.
                if (!TextUtils.isEmpty(video)) {
                    VideoPlayActivity.start(getActivity(), video, courseCategoryId, scheduleId, emchat_id);
                }else {
                    showToast("未上传视频");
                }
            }
        } else {
            showToast(info);
        }
    }
}
