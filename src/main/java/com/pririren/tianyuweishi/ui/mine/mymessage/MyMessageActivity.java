/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more. Refresh sets the
 * page counter to 1, load-more raises it by one, and each then asks the presenter for that page.
 * The presenter answers through onShowList with a status flag, the rows and the page it asked for.
 * onShowList clears or adds to the shared datas list, rolls the counter back when a page comes
 * back empty, switches the empty-state view and stops both refresh indicators. convertView fills
 * each row with a title, a formatted date and the message body.
 */
package com.pririren.tianyuweishi.ui.mine.mymessage;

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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;
import lnkj.lnlibrary.util.utilcode.TimeUtils;

/**
 * 我的消息
 */
public class MyMessageActivity extends MVPListBaseActivity<MyMessageContract.View, MyMessagePresenter, MessageModel> implements MyMessageContract.View{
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
     * Backing list given to bindList; the adapter reads this same object, so it is only changed in
     * place with clear and addAll and is never reassigned.
     */
    private List<MessageModel> datas;
    /**
     * Next page to request, counted from 1; the refresh and load-more callbacks set it, and
     * onShowList rolls it back when a page returns no rows.
     */
    private int page;

    public MyMessageActivity() {
        datas = new ArrayList<>();
        page = 1;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("我的消息");
    }

    @Override
    protected void initView_Bindings() {
        //绑定列表
        bindList(mList, R.layout.my_message_item, datas, new LinearLayoutManager(getContext()));

        // 监听刷新加载事件
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advanced before the request so the presenter fetches the following page;
                // onShowList undoes the step if that page comes back empty.
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restart from the first page; the old rows are cleared only when the page 1 reply
                // succeeds.
                page = 1;
                getList();
            }
        });
        //自动刷新
        mSmartRefreshLayout.autoRefresh();
    }

    /**
     * 获取列表数据
     */
    private void getList(){
        // The request is asynchronous; its result arrives later through onShowList, not as a
        // return value here.
        mPresenter.getMessage(page);
    }

    @Override
    protected void onReady() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_message_list_layout;
    }

    @Override
    public void convertView(RecyclerView recyclerView, BaseViewHolder helper, MessageModel item) {
        String title = item.getTitle();
        // add_time holds seconds; multiplying by 1000L makes the product a long, so a value such
        // as 1,500,000,000 does not overflow int on its way to milliseconds.
        String addTime = TimeUtils.millis2String(item.getAdd_time() * 1000L, new SimpleDateFormat("yyyy-MM-dd"));
        String message = item.getMessage();
        helper.setText(R.id.tv_title, title)
                .setText(R.id.tv_time, addTime)
                .setText(R.id.tv_content, message);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the back-button click handler to this activity's views
        // after the base onCreate has run.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onShowList(int stauts,String info,List<MessageModel> datasCallBack, int page) {
        try {
            if (stauts==0){
                showToast(info);
            }
            // Only a page 1 that arrived replaces the list; a failed refresh keeps what is shown.
            if(page==1&&stauts==1){//清空数据
                this.datas.clear();
            }

            if(datasCallBack!=null&&datasCallBack.size()>0){
                this.datas.addAll(datasCallBack);
            }else{//恢复页码
                // An empty or failed page sets the counter to one below the page asked for, never
                // lower than 1: if load-more for page 3 returns nothing, page becomes 2, so the
                // next load-more asks for 3 again.
                this.page=page-1>=1?page-1:1;
            }

            // The empty view depends on the whole list, not on the last page, so a failed
            // load-more over existing rows keeps those rows on screen.
            if (this.datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            }else{
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            getAdapter().notifyDataSetChanged();
            // Both indicators are stopped because this one callback serves refresh and load-more,
            // and the code does not record which of them is running.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            // Exceptions are only printed; if one is thrown before the finish calls, the refresh
            // indicators are not stopped.
            e.printStackTrace();
        }
    }
}
