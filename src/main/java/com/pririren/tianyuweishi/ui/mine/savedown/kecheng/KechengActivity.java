/*
 * Shows a paged, pull-to-refresh list of KechengModel items with an empty-state view.
 * initView_Bindings attaches the list to datas, wires pull-to-refresh to reset page to 1 and
 * load-more to advance it, then starts a refresh at once. Results arrive through onShowList, which
 * merges them into datas, steps page back when a page comes back empty, shows or hides the empty
 * view and ends both refresh animations.
 */
package com.pririren.tianyuweishi.ui.mine.savedown.kecheng;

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

@Deprecated
public class KechengActivity extends MVPListBaseActivity<KechengContract.View, KechengPresenter, KechengModel> implements KechengContract.View {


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
     * Passed to bindList as the list's data; onShowList clears and appends to this same instance
     * rather than replacing it, then calls notifyDataSetChanged.
     */
    private List<KechengModel> datas = new ArrayList<KechengModel>();
    /**
     * Next page to request: starts at 1, reset by refresh, raised by load-more, and stepped back
     * by onShowList when a page returns nothing.
     */
    private int page = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.save_down_list_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("课程下载");
    }

    @Override
    protected void initView_Bindings() {
        bindList(mList, R.layout.kecheng_item, datas, new LinearLayoutManager(getContext()));
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised before the load; if that page comes back empty, onShowList steps it back
                // so the next load-more asks for the same page again.
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getList();
            }
        });

        // Fires onRefresh right away, so the first load takes the same page = 1 path as a manual
        // pull.
        mSmartRefreshLayout.autoRefresh();
    }

    private void getList() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    public void convertView(RecyclerView parent, BaseViewHolder holder, KechengModel item) {



    }
    @Override
    public void onShowList(int code, String msg, List<KechengModel> list, int page) {
        try {
            // A code of 0 only adds a toast; the list is still processed below, so the refresh
            // animations still end.
            if (code==0){
                showToast(msg);
            }
            // The page argument, not the field, decides clearing: only a result for page 1
            // replaces the current rows.
            if (page == 1) {
                datas.clear();
            }
            if (list != null && list.size() > 0) {
                datas.addAll(list);
            } else {
                // Null or empty result: step the field back one page, never below 1. Example:
                // load-more asked for page 3 and got nothing, so page becomes 2; an empty page 1
                // leaves it at 1.
                if (page - 1 >= 1) {
                    this.page = page - 1;
                } else {
                    this.page = 1;
                }
            }
            if (datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            getAdapter().notifyDataSetChanged();

            // Both are called because this one callback ends either a refresh or a load-more.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }catch (Exception e){
            e.printStackTrace();
        }


    }


    @Override
    protected void onReady() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }

}
