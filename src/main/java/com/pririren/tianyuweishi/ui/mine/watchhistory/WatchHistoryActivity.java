/*
 * Shows the user's watch history as a paged, pull-to-refresh list, and lets each entry be replayed
 * or have its document downloaded. The refresh and load-more gestures set page and call getList,
 * which asks WatchHistoryPresenter for that page. The presenter answers through onShowList, which
 * merges the rows into datas and redraws the list. datas is the list handed to bindList, so the
 * adapter, onItemClick and convertView all read rows by the same positions. Downloads go through
 * DownloadUtil keyed by this activity, and onDestroy cancels them with that same key.
 */
package com.pririren.tianyuweishi.ui.mine.watchhistory;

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
import com.pririren.tianyuweishi.ui.course.videoplay.VideoPlayActivity;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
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

public class WatchHistoryActivity extends MVPListBaseActivity<WatchHistoryContract.View, WatchHistoryPresenter, WatchHistoryModel.InfoBean> implements WatchHistoryContract.View {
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
    @BindView(R.id.mList)
    RecyclerView mList;
    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_course_count)
    TextView tvCourseCount;
    /**
     * Next page to request, starting at 1. Load-more raises it, refresh resets it, and onShowList
     * steps it back when a page comes back empty.
     */
    private int page = 1;
    /**
     * Only changed in place and always followed by notifyDataSetChanged, because this same list
     * object is what bindList was given.
     */
    private List<WatchHistoryModel.InfoBean> datas = new ArrayList<>();

    /**
     * 列表
     */
    @Override
    public void onShowList(int status, String stringResult, WatchHistoryModel model, int pageIndex) {
        try {
            if (status == 0) showToast(stringResult);
            tvCourseCount.setText(String.format("课程列表(%s堂课)", model.getCount()));
            List<WatchHistoryModel.InfoBean> info = model.getInfo();
            // A first-page response replaces the list instead of appending to it, so a refresh
            // never duplicates rows.
            if (pageIndex == 1) datas.clear();
            if (info != null && info.size() > 0) {
                datas.addAll(info);
            } else {
                // An empty page undoes the increment made by load-more, never going below 1. If
                // page 3 comes back empty, page becomes 2, so the next load-more asks for 3 again.
                page = pageIndex - 1 < 1 ? 1 : pageIndex - 1;
            }
            // The empty placeholder depends on the merged list, not on this response, so an empty
            // later page leaves the earlier rows visible.
            if (datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            }else{
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            getAdapter().notifyDataSetChanged();
            // Both finish calls are made whichever gesture started the request, so whichever
            // indicator is running is ended.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            // If applying the response throws, the server message is still shown to the user.
            e.printStackTrace();
            showToast(stringResult);
        }
    }

    /**
     * 下载
     */
    @Override
    public void onSetDownload(int status, String stringResult) {
        showToast(stringResult);
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("观看历史");
        // Placeholder count shown until the first list response fills in the real number.
        tvCourseCount.setText(String.format("课程列表(%s堂课)", "-"));
    }

    @Override
    protected void initView_Bindings() {
        bindList(mList, R.layout.watch_history_item, datas, new LinearLayoutManager(getContext()));
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Moves ahead to the next page before the answer arrives; onShowList steps it back
                // if that page is empty.
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getList();
            }

        });
        // Starts a refresh from code, which calls onRefresh and so loads page 1 as soon as the
        // screen opens.
        mSmartRefreshLayout.autoRefresh();
    }

    private void getList() {
        mPresenter.getHistoryList(page);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The position indexes straight into datas because the adapter was bound to this list.
        WatchHistoryModel.InfoBean infoBean = datas.get(position);
        String emchat_id = infoBean.getEmchat_id();
        String video = infoBean.getVideo();
        // Playback needs a video address; without one, only a toast is shown.
        if (TextUtils.isEmpty(video)) {
            showToast("视频信息不完整");
        } else {
            VideoPlayActivity.start(getContext(), video, "", "", emchat_id);
        }
    }

    @Override
    public void convertView(RecyclerView parent, BaseViewHolder helper, WatchHistoryModel.InfoBean item) {

        helper.setText(R.id.tv_title, item.getCourse_category_name())
                .setText(R.id.tv_name, item.getTeacher_name())
                .setText(R.id.tv_play_progress, String.format("已观看%s", item.getWatch()) + "%");

        helper.setOnClickListener(R.id.ll_download, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //下载相关word:/api/User/setDownload
                String schedule_id = item.getSchedule_id();
                // Reports the download to the server before fetching the file. The two requests
                // run independently, and the report's result only surfaces as a toast through
                // onSetDownload.
                mPresenter.setDownload(schedule_id);
                String word_url = item.getWord_url();
                DownloadUtil.down(WatchHistoryActivity.this, word_url, new FileCallback() {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                        // The progress dialog opened here is closed in onFinish, which OkGo calls
                        // after both success and failure.
                        DialogManager.showDialog(getContext(), "下载中");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        DialogManager.dissmiss();
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        // Opens the downloaded file by its local path once the whole body has been
                        // saved.
                        DownloadUtil.openFile(getContext(), response.body().getPath());
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the same activity object that was given as the first argument to
        // DownloadUtil.down.
        DownloadUtil.cancel(this);
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the annotated view fields and the back-button click to the views of this
        // activity.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.watch_history_list_layout;
    }
}
