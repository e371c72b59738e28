/*
 * Order detail (订单详情): one order of the user, by the "order_id" extra that MyOrderActivity
 * passes, showing its product, order number, status, amount and course time.
 */
package com.pririren.tianyuweishi.ui.mine.myorder.orderdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.mine.myorder.MyOrderModel;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

/**
 * Data flows in one direction. onFirstIn stores the "order_id" extra, initView_Bindings hands it
 * to the presenter, and the presenter answers through onGetOrderInfo, which fills the texts.
 * initView_Bindings depends on onFirstIn having already run, because it checks order_id.
 */
public class OrderDetailActivity extends MVPBaseActivity<OrderDetailContract.View, OrderDetailPresenter> implements OrderDetailContract.View {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_orderid)
    TextView tvOrderid;
    @BindView(R.id.tv_symbol)
    TextView tvSymbol;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Null until onFirstIn reads the intent. It stays null if the extra was never put.
     */
    private String order_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("订单详情");
        order_id = getIntent().getStringExtra("order_id");
    }

    @Override
    protected void initView_Bindings() {
        // A missing or empty id shows "订单号不正确" and sends no request. The texts then stay as the
        // layout defines them.
        if (TextUtils.isEmpty(order_id)) {
            showToast("订单号不正确");
            return;
        }
        mPresenter.getOrderInfo(order_id);
    }

    @Override
    public void onGetOrderInfo(int status, String info, MyOrderModel model) {
        // Covers a failed call (status 0) and also a success whose body did not convert into a
        // model. In both cases the server's info text is the only feedback.
        if (status != 1 || model == null) {
            showToast(info);
            return;
        }
        // Starts empty, so a status outside 1 to 4 leaves "订单状态:" with nothing after it.
        String symbol = "";
        switch (model.getOrder_status()) {
            case 1:
                symbol = "已确认，未支付";
                break;
            case 2:
                symbol = "已支付，待发货";
                break;
            case 3:
                symbol = "已发货";
                break;
            case 4:
                symbol = "已完成";
                break;
        }
        tvName.setText(model.getName());
        tvOrderid.setText(String.format("订单编号:%s", model.getOrder_sn()));
        tvSymbol.setText(String.format("订单状态:%s", symbol));
        tvPrice.setText(String.format("实付金额:%s", model.getTotal_price()));
        // For example, start_time "09:00" and end_time "11:00" give "课程时间:09:00-11:00".
        tvTime.setText(String.format("课程时间:%s-%s", model.getStart_time(), model.getEnd_time()));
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

    /**
     * The title bar's back arrow only closes this screen and sends no result back.
     */
    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }
}
