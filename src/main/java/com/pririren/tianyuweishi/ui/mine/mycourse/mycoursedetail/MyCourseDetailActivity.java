/*
 * Lists the lessons of one course, whose id comes from the launching intent's courseId extra, as a
 * paged pull-to-refresh list. Refresh and load-more set the page counter and ask the presenter for
 * that page. onShowList fills the datas list backing the adapter and, on page 1, the lesson count
 * heading. Tapping a row's play area opens a live room or a video player, chosen by the lesson's
 * status and type. The download area reports the download to the presenter, then fetches and opens
 * the lesson's file.
 */
package com.pririren.tianyuweishi.ui.mine.mycourse.mycoursedetail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.tianyuweishi.DownloadUtil;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.course.meetinglive.MeetLiveRoomActivity;
import com.pririren.tianyuweishi.ui.course.videolive.LiveRoom2Activity;
import com.pririren.tianyuweishi.ui.course.videoplay.VideoPlayActivity;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.DialogManager;
import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;
import lnkj.lnlibrary.util.ImageLoader;

public class MyCourseDetailActivity extends MVPListBaseActivity<MyCourseDetailContract.View, MyCourseDetailPresenter, CourseContentModel>
        implements MyCourseDetailContract.View {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tv_btnLeft)
    TextView tvBtnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tv_course_count)
    TextView tvCourseCount;
    @BindView(R.id.mList)
    RecyclerView mList;
    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private List<CourseContentModel> datas = new ArrayList<>();
    private int page = 1;
    /**
     * Set from the intent in onFirstIn; getStringExtra gives null when the extra is absent, and
     * that null is then sent with each request.
     */
    private String courseId = "";


    @Override
    protected int getLayoutId() {
        return R.layout.mycourse_detail_layout;
    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("课程内容");
        courseId = getIntent().getStringExtra("courseId");

    }

    @Override
    protected void initView_Bindings() {
        // A dash stands in for the count until the first page reports it.
        tvCourseCount.setText(String.format("课程列表(%s堂课)", "-"));
        bindList(mList, R.layout.mycourse_item, datas, new LinearLayoutManager(getContext()));
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }
        });
        mSmartRefreshLayout.autoRefresh();

        // Only views registered with addOnClickListener in convertView reach this listener; here
        // that is ll_play.
        getAdapter().setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.ll_play) {
                    CourseContentModel courseContentModel = datas.get(position);
                    String chatId = courseContentModel.getEmchat_id();
                    String video = courseContentModel.getVideo();
                    // Status 1 only toasts. Statuses 2, 4 and 5 open a live room, and 3 plays the
                    // recorded video if one was uploaded. Any other status does nothing.
                    if (courseContentModel.getStatus() == 1) {
                        showToast("直播未开始");
                        return;
                    }
                    if (courseContentModel.getStatus() == 2 || courseContentModel.getStatus() == 5 || courseContentModel.getStatus() == 4) {
                        String liveId = courseContentModel.getId();
                        // Type 1 goes to LiveRoom2Activity with the chat id and type 2 to
                        // MeetLiveRoomActivity; any other type opens nothing.
                        if (courseContentModel.getType() == 1) {
                            LiveRoom2Activity.start(getContext(), liveId, 2, chatId);
                        }
                        if (courseContentModel.getType() == 2) {
                            MeetLiveRoomActivity.start(getContext(), liveId);
                        }
                    }
                    if (courseContentModel.getStatus() == 3) {
                        if (TextUtils.isEmpty(video)) {
                            showToast("未上传视频");
                            return;
                        }
                        VideoPlayActivity.start(getContext(), video, "", "", chatId);

                    }
                }
            }
        });

    }


    private void getList() {
        // Requests the current page of this course; the answer arrives in onShowList.
        mPresenter.getMyCourseInfo(courseId, page);
    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        super.onItemClick(baseQuickAdapter, view, position);
    }

    @Override
    public void convertView(RecyclerView recyclerView, BaseViewHolder holder, CourseContentModel item) {
        holder.setText(R.id.tv_name, item.getTeacher_name())
                .setText(R.id.tv_title, item.getCourse_name())
                .setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_play_progress, String.format("已观看%s", item.getWatch()) + "%");
        ImageView imageView = holder.getView(R.id.iv_head);
        ImageLoader.loadHead(getContext(), imageView, item.getTeacher_head());
        // For example, a score of 3 shows stars 1 to 3 and hides 4 and 5; a score of 5 or more
        // shows all five.
        View[] stars = new View[]{holder.getView(R.id.iv_star1), holder.getView(R.id.iv_star2), holder.getView(R.id.iv_star3), holder.getView(R.id.iv_star4), holder.getView(R.id.iv_star5),};
        // Stars below the score are shown and the rest hidden, so recycled rows keep no extra stars.
        for (int i = 0; i < stars.length; i++) {
            stars[i].setVisibility(i < item.getScore() ? View.VISIBLE : View.GONE);
        }
        // Routes taps on ll_play to the item-child listener set in initView_Bindings, which picks
        // the screen to open.
        holder.addOnClickListener(R.id.ll_play);
        // The click listener captures item, so each rebind replaces it with a listener for the
        // current item.
        holder.setOnClickListener(R.id.ll_download, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String downId = item.getId();
                // The download is reported before the file transfer starts, whatever its result;
                // onSetDownload does nothing with the reply.
                mPresenter.setDownload(downId);
                String downUrl = item.getWord_url();
                DownloadUtil.down(getContext(), downUrl, new FileCallback() {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                        // The dialog opened here is closed in onFinish.
                        DialogManager.showDialog(getContext(), "下载中");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        DialogManager.dissmiss();
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        DownloadUtil.openFile(getContext(), response.body().getAbsolutePath());
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks DownloadUtil to cancel for this context once the activity is being destroyed.
        DownloadUtil.cancel(getContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the btnLeft click handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onPaused() {

    }

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onShowList(int code, String info, List<CourseContentModel> list, int page) {
        try {
            if (code == 0) {
                showToast(info);
            }
            // Page 1 always clears the list, even after a failure. The heading takes the first
            // item's count as the lesson total, and shows 0 when the page is empty.
            if (page == 1) {
                datas.clear();
                if (list != null && list.size() > 0) {
                    tvCourseCount.setText(String.format("课程列表(%s堂课)", list.get(0).getCount()));
                } else {
                    tvCourseCount.setText(String.format("课程列表(%s堂课)", 0));
                }
            }
            if (list != null && list.size() > 0) {
                datas.addAll(list);
            } else {
                // An empty page undoes the load-more increment, clamped at 1; e.g. an empty page 2
                // sets the counter back to 1.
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
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while applying the result also toasts the server message.
            showToast(info);
        }
    }

    /**
     * Receives the reply to setDownload; nothing is done with it.
     */
    @Override
    public void onSetDownload(int code, String info) {

    }
}
