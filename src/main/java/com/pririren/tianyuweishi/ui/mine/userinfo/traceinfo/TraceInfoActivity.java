/*
 * Title screen with a back button: it loads its layout, sets the title label's text on first
 * entry, and closes when the back icon is tapped. ButterKnife fills the view fields in onCreate
 * through TraceInfoActivity_ViewBinding. The list, empty-state and refresh views are bound but not
 * driven by any code here.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.traceinfo;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pririren.tianyuweishi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

public class TraceInfoActivity extends MVPBaseActivity<TraceInfoContract.View, TraceInfoPresenter> implements TraceInfoContract.View {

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

    @Override
    protected int getLayoutId() {
        return R.layout.my_traceinfo_list_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("物流信息");

    }

    @Override
    protected void initView_Bindings() {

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns, so the annotated view fields stay null before
        // this point.
        ButterKnife.bind(this);
    }

    /**
     * The generated binding calls this through a debouncing click listener on the btnLeft view.
     */
    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }
}
