/*
 * Shows the delivery tracking for one order. An order id from the launching intent goes to the
 * presenter, and the answer fills a courier header and a list of trace entries. Control runs from
 * getList to TraceInfoPresenter.getExpress and back into onGetExpress, which replaces the contents
 * of datas and refreshes the adapter. datas is the same list handed to bindList, so it is changed
 * in place, and convertView draws each entry from it with the first row highlighted.
 */
package com.pririren.tianyuweishi.ui.mine.myorder.traceinfo;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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

import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.tianyuweishi.R;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;

public class TraceInfoActivity extends MVPListBaseActivity<TraceInfoContract.View, TraceInfoPresenter, TraceInfoModel.Tracebean> implements TraceInfoContract.View {

    private List<TraceInfoModel.Tracebean> datas = new ArrayList<>();
    private int page = 1;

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
    @BindView(R.id.tv_traceComName)
    TextView tvTraceComName;
    @BindView(R.id.tv_traceNo)
    TextView tvTraceNo;
    @BindView(R.id.mList)
    RecyclerView mList;
    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("查看物流");
        // Read from the "order_id" extra. When it is missing or empty, a toast is shown and the
        // method returns, leaving order_id exactly as read.
        order_id = getIntent().getStringExtra("order_id");
        if (TextUtils.isEmpty(order_id)) {
            showToast("订单号不正确");
            return;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.traceinfo_layout;
    }

    @Override
    protected void initView_Bindings() {
        // Rows use traceinfo_item and are drawn by convertView. The fetch starts straight after
        // and sends whatever order_id holds at that moment.
        bindList(mList, R.layout.traceinfo_item, datas, new LinearLayoutManager(getContext()));
        getList();
    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onPaused() {

    }

    private String order_id;

    @Override
    public void convertView(RecyclerView recyclerView, BaseViewHolder holder, TraceInfoModel.Tracebean tracebean) {
        holder.setText(R.id.tv_time, tracebean.getFtime())
                .setText(R.id.tv_text, tracebean.getContext());
        // Layout position 0 gets color_traceRed for both the time and the text, and every other
        // row gets color_traceBlack. Which entry is highlighted therefore depends only on the
        // order the server returns.
        holder.setTextColor(R.id.tv_time, holder.getLayoutPosition() == 0 ? ContextCompat.getColor(getContext(), R.color.color_traceRed) : ContextCompat.getColor(getContext(), R.color.color_traceBlack));
        holder.setTextColor(R.id.tv_text, holder.getLayoutPosition() == 0 ? ContextCompat.getColor(getContext(), R.color.color_traceRed) : ContextCompat.getColor(getContext(), R.color.color_traceBlack));
    }

    private void getList() {
        mPresenter.getExpress(order_id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the btnLeft click handler; any code that touches those
        // fields relies on this having run.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btnLeft})
    public void onViewClicked() {
        finish();
    }


    @Override
    public void onGetExpress(int status, String info, TraceInfoModel model) {
        // A failed request arrives with status 0 and a null model, so it only shows the server's
        // message and leaves the existing rows as they were.
        if (status == 1 && model != null) {
            try {
                tvTraceComName.setText(String.format("物流配送:%s", model.getExpress_name()));
                tvTraceNo.setText(String.format("快递编号:%s", model.getExpress_number()));
                List<TraceInfoModel.Tracebean> traces = model.getList();
                // Cleared before adding, so a second response replaces the rows rather than
                // appending. With a null or empty trace list, the list ends empty and the empty
                // layout is shown.
                datas.clear();
                if (traces != null && traces.size() > 0)
                    datas.addAll(traces);
                if (datas.size() > 0) layoutEmpty.setVisibility(View.GONE);
                else layoutEmpty.setVisibility(View.VISIBLE);
                getAdapter().notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(info);
        }
    }
}
