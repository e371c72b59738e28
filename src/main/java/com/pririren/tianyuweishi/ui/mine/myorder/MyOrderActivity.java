/*
 * Lists the user's orders page by page with pull-to-refresh and load-more, and opens detail or
 * logistics screens from a row. The refresh callbacks set the page counter and ask the presenter
 * for that page. The presenter answers through getOrderList, which clears or adds to the shared
 * datas list, rolls the counter back on an empty page, switches the empty view and stops both
 * refresh indicators. convertView draws one order with its status label, an optional logistics
 * link and up to three teachers. Tapping a row opens the order details, and tapping the logistics
 * link opens tracking; both pass order_id in a Bundle.
 */
package com.pririren.tianyuweishi.ui.mine.myorder;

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
import com.pririren.tianyuweishi.ui.mine.myorder.orderdetail.OrderDetailActivity;
import com.pririren.tianyuweishi.ui.mine.myorder.traceinfo.TraceInfoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;
import lnkj.lnlibrary.util.ImageLoader;

public class MyOrderActivity extends MVPListBaseActivity<MyOrderContract.View, MyOrderPresenter, MyOrderModel>
        implements MyOrderContract.View, BaseQuickAdapter.OnItemChildClickListener {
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
     * Backing list given to bindList and indexed by click positions; it is changed only in place.
     */
    private List<MyOrderModel> datas;
    /**
     * Next page to request, counted from 1; the refresh callbacks set it and getOrderList rolls it
     * back after an empty page.
     */
    private int page;


    public MyOrderActivity() {
        datas = new ArrayList<>();
        page = 1;
    }

    @Override
    public void getOrderList(int stauts, String info, List<MyOrderModel> datasCallBack, int page) {
        try {
            if (stauts == 0) {
                showToast(info);
            }
            // Page 1 clears the list whatever the status, so a failed refresh leaves no rows and
            // the empty view is shown.
            if (page == 1) {//清空数据
                this.datas.clear();
            }

            if (datasCallBack != null && datasCallBack.size() > 0) {
                this.datas.addAll(datasCallBack);
            } else {//恢复页码
                // Rollback never goes below 1: if page 1 returns nothing the counter stays at 1,
                // and if load-more for page 4 returns nothing it goes back to 3, so the next
                // load-more asks for 4 again.
                this.page = page - 1 >= 1 ? page - 1 : 1;
            }

            if (this.datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            getAdapter().notifyDataSetChanged();
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        // Binds the @BindView fields and the back-button handler to this activity's layout.
        ButterKnife.bind(this);

    }

    /**
     * 获取列表数据
     */
    private void getList() {
        // Asynchronous; the outcome arrives through getOrderList.
        mPresenter.getOrderList(page);
    }

    @Override
    protected void initView_Bindings() {
        tvTitle.setText("我的订单");
        //绑定列表
        bindList(mList, R.layout.item_myorder, datas, new LinearLayoutManager(getContext()));

        // 监听刷新加载事件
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
        //自动刷新
        mSmartRefreshLayout.autoRefresh();
        //设置CALLBACK
        getAdapter().setOnItemChildClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        MyOrderModel orderModel = datas.get(position);
        Bundle bundle = new Bundle();
        // Passes the order id under the key order_id to the detail screen.
        bundle.putString("order_id", orderModel.getId() + "");
        gotoActivity(OrderDetailActivity.class, false, bundle);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MyOrderModel orderModel = datas.get(position);
        // Only the logistics link is handled; a click on any other child view does nothing.
        if (view.getId() == R.id.tv_logistics) {
            Bundle bundle = new Bundle();
            bundle.putString("order_id", orderModel.getId());
            gotoActivity(TraceInfoActivity.class, false, bundle);
        }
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
    protected int getLayoutId() {
        return R.layout.activity_myorder;
    }

    @Override
    public void convertView(RecyclerView recyclerView, BaseViewHolder helper, MyOrderModel item) {
        String name = item.getName();
        // Logistics flag: a value of 1 makes setGone show the tracking link, and any other value
        // sets it to GONE.
        int isLogistics = item.getLogistics();
        String orderSn = item.getOrder_sn();
        String price = item.getTotal_price();
        int status = item.getOrder_status();
        // Start and end are joined with a hyphen exactly as the model gives them, with no
        // formatting.
        String time = item.getStart_time() + "-" + item.getEnd_time();
        String symblo = "";
        LinearLayout llTeacher1 = helper.getView(R.id.ll_teacher1);
        LinearLayout llTeacher2 = helper.getView(R.id.ll_teacher2);
        LinearLayout llTeacher3 = helper.getView(R.id.ll_teacher3);

        helper.setText(R.id.tv_title, name);
        helper.setGone(R.id.tv_logistics, isLogistics == 1);
        helper.setText(R.id.tv_orderid, String.format("订单编号:%s", orderSn));
        helper.setText(R.id.tv_total_price, price);
        helper.setText(R.id.tv_price, String.format("实付金额:%s", price));
        // Status codes 1 to 4 map to labels; any other value leaves symblo empty, so the status
        // label is blank.
        switch (status) {
            case 1:
                symblo = "已确认，未支付";
                break;
            case 2:
                symblo = "已支付，待发货";
                break;
            case 3:
                symblo = "已发货";
                break;
            case 4:
                symblo = "已完成";
                break;
        }

        // Registers tv_logistics so that taps on it reach onItemChildClick with this row's
        // position.
        helper.addOnClickListener(R.id.tv_logistics);
        helper.setText(R.id.tv_symbol, symblo);
        helper.setText(R.id.tv_time, time);
        // There are three fixed teacher slots. Each branch shows one slot per teacher, up to
        // three, and hides the rest. Because rows are reused, every branch sets all three
        // visibilities and does not rely on the layout default. With five teachers, only the first
        // three are shown.
        if (item.getTeacher() == null || item.getTeacher().size() == 0) {
            llTeacher1.setVisibility(View.GONE);
            llTeacher2.setVisibility(View.GONE);
            llTeacher3.setVisibility(View.GONE);
        } else if (item.getTeacher().size() == 1) {
            llTeacher1.setVisibility(View.VISIBLE);
            llTeacher2.setVisibility(View.GONE);
            llTeacher3.setVisibility(View.GONE);
            ImageView ivhead = helper.getView(R.id.iv_head1);
            ImageLoader.loadHead(getApplicationContext(), ivhead, item.getTeacher().get(0).getTeacher_head());
            helper.setText(R.id.tv_name1, item.getTeacher().get(0).getTeacher_name());
        } else if (item.getTeacher().size() == 2) {
            llTeacher1.setVisibility(View.VISIBLE);
            llTeacher2.setVisibility(View.VISIBLE);
            llTeacher3.setVisibility(View.GONE);
            ImageView ivhead = helper.getView(R.id.iv_head1);
            ImageLoader.loadHead(getApplicationContext(), ivhead, item.getTeacher().get(0).getTeacher_head());
            helper.setText(R.id.tv_name1, item.getTeacher().get(0).getTeacher_name());
            ImageView ivhead2 = helper.getView(R.id.iv_head2);
            ImageLoader.loadHead(getApplicationContext(), ivhead2, item.getTeacher().get(1).getTeacher_head());
            helper.setText(R.id.tv_name2, item.getTeacher().get(1).getTeacher_name());
        } else if (item.getTeacher().size() >= 3) {
            llTeacher1.setVisibility(View.VISIBLE);
            llTeacher2.setVisibility(View.VISIBLE);
            llTeacher3.setVisibility(View.VISIBLE);
            ImageView ivhead = helper.getView(R.id.iv_head1);
            ImageLoader.loadHead(getApplicationContext(), ivhead, item.getTeacher().get(0).getTeacher_head());
            helper.setText(R.id.tv_name1, item.getTeacher().get(0).getTeacher_name());
            ImageView ivhead2 = helper.getView(R.id.iv_head2);
            ImageLoader.loadHead(getApplicationContext(), ivhead2, item.getTeacher().get(1).getTeacher_head());
            helper.setText(R.id.tv_name2, item.getTeacher().get(1).getTeacher_name());
            ImageView ivhead3 = helper.getView(R.id.iv_head3);
            ImageLoader.loadHead(getApplicationContext(), ivhead3, item.getTeacher().get(2).getTeacher_head());
            helper.setText(R.id.tv_name3, item.getTeacher().get(2).getTeacher_name());
        }
    }

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }
}
