/*
 * My agreements (我的协议): the agreements of the courses the user bought, one row per course
 * with its name and agreement text, in a pull-to-refresh list with load-more.
 */
package com.pririren.tianyuweishi.ui.mine.myagreement;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.tianyuweishi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;

/**
 * The base list activity supplies bindList, getAdapter, showToast and mPresenter; this class fills
 * rows through convertView and handles replies in onShowList.
 */
public class MyAgreementActivity extends MVPListBaseActivity<MyAgreementContract.View, MyAgreementPresenter, MyAgreementModel>
        implements MyAgreementContract.View {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.mList)
    RecyclerView mList;
    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Rows shown by the adapter: bindList is handed this list, so clearing or appending here
     * changes the screen after notifyDataSetChanged.
     */
    private List<MyAgreementModel> datas = new ArrayList<>();
    /**
     * The 1-based page last requested: refresh resets it, load-more raises it, and an empty reply
     * lowers it.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_agreement;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("我的协议");
    }

    @Override
    protected void initView_Bindings() {
        bindList(mList, R.layout.item_my_agreement, datas, new LinearLayoutManager(getContext()));
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised before the request, and the presenter echoes it back with the reply.
                page++;
                mPresenter.getMyAgreement(page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                mPresenter.getMyAgreement(page);
            }
        });
        // This triggers onRefresh, so the first load always asks for page 1.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void convertView(RecyclerView recyclerView, BaseViewHolder helper, MyAgreementModel item) {
        // Only name and agreement are shown; a null value leaves its TextView empty.
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_content, item.getAgreement());
    }

    @Override
    public void onShowList(int status, String info, List<MyAgreementModel> list, int page) {
        // A failure shows the server message but the rest still runs, so the spinners stop and
        // page steps back.
        if (status == 0) {
            showToast(info);
        }
        // Page 1 replaces the list; later pages append.
        if (page == 1)
            datas.clear();
        // Trace: a refresh asks for page 1 and gets 10 rows, so the list holds 10. A load-more
        // then asks for 2 and gets none, so page returns to 1 and the 10 rows stay.
        if (list != null && list.size() > 0) {
            datas.addAll(list);
        } else {
            // An empty or failed page steps the counter back, never below 1.
            this.page = page - 1 >= 1 ? page - 1 : 1;
        }
        // The empty view appears only when no rows remain at all, for example after a page-1
        // refresh returns nothing.
        layoutEmpty.setVisibility(datas.size() > 0 ? View.GONE : View.VISIBLE);
        getAdapter().notifyDataSetChanged();
        // Both finish calls run whichever gesture started the load.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadmore();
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

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        // Closes the screen; the ViewBinding ties this to the back arrow.
        finish();
    }
}
