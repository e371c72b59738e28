/*
 * Shows a paged, pull-to-refresh list of collected papers, with each row giving the exam name and
 * its question count. Tapping a row opens MeetingTestHubActivity for that paper id. Refresh and
 * load-more reset or advance the page field and ask the presenter for that page. onShowList merges
 * the result into datas, the list the adapter shares, and stops both refresh indicators. Page 1 is
 * requested both from onReady and from autoRefresh in initView_Bindings.
 */
package com.pririren.tianyuweishi.ui.practice.mycollect;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.practice.meeting_test.MeetingTestHubActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;

public class MyCollectActivity extends MVPListBaseActivity<MyCollectContract.View, MyCollectPresenter, MyCollectModel> implements MyCollectContract.View {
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
    /**
     * Last requested page, starting at 1. It moves ahead before each load-more and moves back in
     * onShowList when that page is empty.
     */
    private int page = 1;
    /**
     * Backing list given to bindList. It is changed only in place, so the adapter and onItemClick
     * always see the same data.
     */
    private List<MyCollectModel> datas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("我的收藏");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_collect_list_layout;
    }

    @Override
    protected void onReady() {
        // Requests page 1 as well as the autoRefresh below. Either response clears the list first,
        // because its echoed page is 1.
        firstPage();
    }

    @Override
    protected void initView_Bindings() {
        // Rows use the my_wrong_item layout, which convertView fills with tv_title and tv_count.
        bindList(mList, R.layout.my_wrong_item, datas, new LinearLayoutManager(getContext()));
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
                                                             @Override
                                                             public void onLoadmore(RefreshLayout refreshlayout) {
                                                                 nextPage();
                                                             }

                                                             @Override
                                                             public void onRefresh(RefreshLayout refreshlayout) {
                                                                 firstPage();
                                                             }
                                                         }
        );
        mSmartRefreshLayout.autoRefresh();
    }

    private void firstPage() {
        page = 1;
        getList();
    }

    private void nextPage() {
        // Advanced before the request, so a failed or empty response must move it back.
        page++;
        getList();
    }

    private void getList() {
        mPresenter.getExamCollectList(page);
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    public void convertView(RecyclerView mBindList, BaseViewHolder holder, MyCollectModel item) {
        // The count string is shown with a fixed text suffix after it.
        holder
                .setText(R.id.tv_title, item.getExam_name())
                .setText(R.id.tv_count, item.getCount() + "道题");
    }

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onShowList(int flag, String info, List<MyCollectModel> datas, int mPage) {
        try {
            // Flag 0 means the request failed, so the server's info text is shown.
            if (flag == 0) showToast(info);
            // The echoed page decides the merge: page 1 replaces the list and later pages append.
            if (mPage == 1) {
                this.datas.clear();
            }
            if (datas != null && datas.size() > 0) {
                this.datas.addAll(datas);
            } else {
                // Example: a load-more that asked for page 4 gets nothing back, so page becomes 3
                // and the next load-more retries 4. An empty page 1 stays at 1.
                this.page = mPage - 1 >= 1 ? mPage - 1 : 1;
            }
            // Visibility depends on the whole accumulated list, so earlier rows stay visible after
            // an empty later page.
            if (this.datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            getAdapter().notifyDataSetChanged();
            // Both indicators are stopped, whichever gesture started the request.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Position maps straight into datas because the adapter renders the same list. The id is
        // passed on as a String.
        String paperId = datas.get(position).getExam_paper_id() + "";
        MeetingTestHubActivity.start(getContext(),paperId,1);
    }
}
