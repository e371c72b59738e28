/*
 * Lists handout download records in a paged list with pull-to-refresh. Pulling down resets page to
 * 1 and pulling up advances it, and both then ask the presenter for that page. The reply comes
 * back through onShowList, which merges the rows into datas, rolls page back when a page is empty,
 * toggles the empty-state view and stops both refresh animations. The page field is shared by the
 * listener and onShowList.
 */
package com.pririren.tianyuweishi.ui.mine.savedown.jiangyi;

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

import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.tianyuweishi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;

public class JiangyiActivity extends MVPListBaseActivity<JiangyiContract.View, JiangyiPresenter, JiangyiModel> implements JiangyiContract.View {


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
     * Backing list handed to bindList; it is changed in place and never replaced, so the adapter
     * keeps drawing from the same list.
     */
    private List<JiangyiModel> datas = new ArrayList<>();
    /**
     * Next page to request, starting at 1; onShowList can lower it again.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.save_down_list_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("缓存下载");
    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void initView_Bindings() {
        // Registers datas with the base list adapter using the jiangyi_item row layout;
        // convertView fills in each row.
        bindList(mList, R.layout.jiangyi_item, datas, new LinearLayoutManager(getContext()));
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
        // autoRefresh fires onRefresh, so the first page is requested as soon as the bindings are
        // set up.
        mSmartRefreshLayout.autoRefresh();
    }

    private void getList() {
        mPresenter.getDownload(page);
    }


    @Override
    public void convertView(RecyclerView recyclerView, BaseViewHolder baseViewHolder, JiangyiModel data) {
        // Each row shows only the record's schedule name.
        baseViewHolder.setText(R.id.tv_title,data.getSchedule_name());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
    protected void onDestroyed() {

    }

    @Override
    public void onShowList(int code, String msg, List<JiangyiModel> list, int page) {
        try {
            // A failed request (code 0) only adds a toast here; the rest still runs with a null
            // list, so page is rolled back and the indicators still stop.
            if (code == 0) {
                showToast(msg);
            }
            // Page 1 means a fresh load, so the old rows are dropped before the new ones are
            // added.
            if (page == 1) {
                datas.clear();
            }
            if (list != null && list.size() > 0) {
                datas.addAll(list);
            } else {
                // An empty or missing page steps page back by one but never below 1, so the next
                // pull-up asks for the same page again. For example, if loading page 3 returns
                // nothing, page becomes 2, and the next pull-up requests page 3 again.
                this.page = page - 1 < 1 ? 1 : page - 1;
            }
            if (datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            getAdapter().notifyDataSetChanged();
            // Both finish calls are made, so this method does not need to know which gesture
            // started the load.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            // Any exception in the block is printed and dropped, and the steps after it are
            // skipped.
            e.printStackTrace();
        }
    }
}
