/*
 * Shows a paged, pull-to-refresh list of MoNiHistoryodel records and opens AnalysisActivity for
 * the record that is tapped. The SmartRefreshLayout's refresh and load-more gestures reset or
 * advance the page field, then ask the presenter for that page. The presenter later calls
 * onShowList, which merges the rows into datas, the same list the adapter was bound to, and then
 * stops both refresh indicators. The first load comes from autoRefresh once the bindings are set
 * up, which is why onReady is empty. Views must be bound in onCreate before initView_Bindings uses
 * mList and mSmartRefreshLayout.
 */
package com.pririren.tianyuweishi.ui.practice.monikaoshihistory;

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
import com.pririren.tianyuweishi.ui.practice.analysis.AnalysisActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;

public class MoniKaoshiHistoryActivity extends MVPListBaseActivity<MoniKaoshiHistoryContract.View, MoniKaoshiHistoryPresenter, MoNiHistoryodel> implements MoniKaoshiHistoryContract.View {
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
     * Backing list passed to bindList. onShowList changes it in place and never replaces it, so
     * the adapter keeps reading the same instance.
     */
    private List<MoNiHistoryodel> datas = new ArrayList<>();
    /**
     * Last requested page, starting at 1. firstPage resets it and nextPage increments it before
     * each request.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("模拟考试历史记录");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_history_list_layout;
    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void initView_Bindings() {
        // Binds the adapter to the row layout and the shared datas list. convertView fills each
        // row and onItemClick handles taps on it.
        bindList(mList, R.layout.my_history_item, datas, new LinearLayoutManager(getContext()));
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
        // Starts the refresh indicator and fires onRefresh, so page 1 is loaded without any user
        // gesture.
        mSmartRefreshLayout.autoRefresh();
    }

    private void firstPage() {
        page = 1;
        getList();
    }

    private void nextPage() {
        // Incremented before the response arrives. onShowList moves it back if that page comes
        // back empty or fails.
        page++;
        getList();
    }

    private void getList() {
        mPresenter.getHistoryExamPaper(page);
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    public void onShowList(int flag, String info, List<MoNiHistoryodel> datas, int mPage) {
        try {
            // Flag 0 means the request failed, so the server's info text is shown.
            if (flag == 0) showToast(info);
            // The echoed page, not the field, decides the merge. Page 1 replaces the whole list
            // and later pages append to it.
            if (mPage == 1) {
                this.datas.clear();
            }
            if (datas != null && datas.size() > 0) {
                this.datas.addAll(datas);
            } else {
                // Example: a load-more from page 2 requests 3; if nothing comes back, page returns
                // to 2, so the next load-more asks for 3 again. An empty page 1 leaves page at 1.
                this.page = mPage - 1 >= 1 ? mPage - 1 : 1;
            }
            // The empty view follows the whole accumulated list, so an empty later page does not
            // hide rows already shown.
            if (this.datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            getAdapter().notifyDataSetChanged();
            // Both indicators are finished because either gesture may have started the request.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Position indexes datas directly, which matches the adapter because both use the same
        // list. Passes the record id and 1.
        AnalysisActivity.start(this, datas.get(position).getId(), 1);
    }

    @Override
    public void convertView(RecyclerView mBindList, BaseViewHolder holder, MoNiHistoryodel item) {
        holder.setText(R.id.tv_title, item.getName());
    }

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }
}
