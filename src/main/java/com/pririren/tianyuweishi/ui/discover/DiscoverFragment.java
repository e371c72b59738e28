/*
 * Shows a paged, pull-to-refresh list of discover items, and opens a detail screen when an item is
 * tapped. A refresh sets page back to 1 and a load-more adds 1 to it. Both then ask the presenter
 * for that page, and the presenter answers through onShowList. onShowList merges the result into
 * datas, which the list bound in initView_Bindings draws row by row through convertView. The
 * refresh listener and onShowList share page, and onShowList steps it back when a page comes back
 * empty.
 */
package com.pririren.tianyuweishi.ui.discover;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.DragEvent;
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
import com.pririren.tianyuweishi.ui.discover.discoverdetail.DiscoverDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseFragment;
import lnkj.lnlibrary.util.ImageLoader;
import lnkj.lnlibrary.util.utilcode.ConvertUtils;
import lnkj.lnlibrary.util.utilcode.LogUtils;
import lnkj.lnlibrary.util.utilcode.ScreenUtils;

public class DiscoverFragment extends MVPListBaseFragment<DiscoverContract.View, DiscoverPresenter, DiscoverModel> implements DiscoverContract.View {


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
     * Passed to bindList and then only cleared or appended to, never reassigned, so the list the
     * adapter was given is the one that gets filled.
     */
    private List<DiscoverModel> datas = new ArrayList<>();
    /**
     * 1-based number of the page most recently requested.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.discover_list_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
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
    protected void initView_Bindings() {
        bindList(mList, R.layout.item_discover, datas, new LinearLayoutManager(getContext()));
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page number goes up before the request, so the presenter is asked for the
                // next page; if that page comes back empty, onShowList steps it back.
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getList();
            }
        });
        mList.setOnDragListener(new View.OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent event) {
                LogUtils.e("y:" + event.getY());
                return false;
            }
        });
        // Starts a refresh, which runs onRefresh above, so the first load takes the same path as a
        // pull-down.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        Intent intent = new Intent(getActivity(), DiscoverDetailActivity.class);
        // The position indexes datas directly, because the rows shown are the items of datas; the
        // id becomes text through concatenation with an empty string.
        intent.putExtra("article_id", datas.get(position).getId() + "");
        startActivity(intent);
    }

    private void getList() {
        mPresenter.getDiscoverList(page);
    }

    private void resizeView(LinearLayout layout) {
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // The new height is the screen height plus 50dp in pixels; for example, a 1920 px screen
        // at density 3 gives 1920 + 150 = 2070.
        params.height = ScreenUtils.getScreenHeight() + ConvertUtils.dp2px(50);
        layout.setLayoutParams(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated view fields to the inflated view, and keeps the Unbinder so that
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone.
        unbinder.unbind();
    }

    @Override
    protected void convertView(RecyclerView recyclerView, BaseViewHolder helper, DiscoverModel item) {
        // The click count is concatenated with an empty string so that it is shown as text.
        helper.setText(R.id.tv_content, item.getName())
                .setText(R.id.tv_number, item.getClick_count() + "");
        ImageLoader.loadImage(getContext(), helper.getView(R.id.iv_content), item.getCover_id());
    }

    @Override
    public void onShowList(int status, String msg, List<DiscoverModel> list, int requestPage) {
        try {
            // Status 0 is what the presenter sends on a failed request; the server's message is
            // shown, and the list is still updated below.
            if (status == 0) {
                showToast(msg);
            }
            // A result for page 1 replaces the list; a result for any later page is added to the
            // end.
            if (requestPage == 1) {
                datas.clear();
            }
            if (list != null && list.size() > 0) {
                datas.addAll(list);
            } else {
                // An empty or null result sets page to the one before the request, with a floor of
                // 1. For example, a load-more that asked for page 4 and got nothing leaves page at
                // 3, so the next load-more asks for 4 again. A failed refresh of page 1 gives 0,
                // which is raised to 1.
                page = requestPage - 1;
                if (page < 1) {
                    page = 1;
                }
            }
            // The empty placeholder is decided from the merged datas, not from this one response.
            if (datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            getAdapter().notifyDataSetChanged();
            // Both finish calls run whichever gesture started the request, so the spinner that is
            // running stops.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
        }
    }
}
