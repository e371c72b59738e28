/*
 * Shows the user's practice history as a paged list and opens a chosen record's answers.
 * Pull-to-refresh and load-more in the SmartRefreshLayout set the page counter and ask the
 * presenter for that page. The presenter replies through onShowList, which merges the rows into
 * datas, rolls the counter back on an empty page, toggles the empty view and ends both refresh
 * indicators. Tapping a row sends its paper id and record id to the presenter, and the reply in
 * onGetHistoryExam opens MeetingTestHubActivity with the returned list.
 */
package com.pririren.tianyuweishi.ui.practice.myhistory;

import android.os.Bundle;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.practice.meeting_test.MeetingTestHubActivity;
import com.pririren.tianyuweishi.ui.practice.meeting_test.MeetingtestParsingModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;

/**
 * 我的练习历史
 */

public class MyHistoryActivity extends MVPListBaseActivity<MyHistoryContract.View, MyHistoryPresenter, MyHistoryModel> implements MyHistoryContract.View {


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
     * Backing list handed to the adapter in bindList; onShowList changes it in place and then
     * notifies the adapter.
     */
    private List<MyHistoryModel> datas = new ArrayList<>();

    /**
     * Page number of the latest request, starting at 1; nextPage raises it before asking, and
     * onShowList lowers it again when that page comes back empty.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks the views up in the activity's current content, so this must run after
        // super.onCreate has the layout in place; the required lookups fail otherwise.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_history_list_layout;
    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("练习历史");
    }

    @Override
    protected void initView_Bindings() {

        // Connects datas to the RecyclerView as a vertical list of my_history_item rows, filled by
        // convertView and tapped through onItemClick.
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
        });

        // Starts an initial refresh, which goes through onRefresh to firstPage and so loads page 1
        // when the screen opens.
        mSmartRefreshLayout.autoRefresh();
    }

    private void firstPage() {
        page = 1;
        getList();
    }

    private void nextPage() {
        page++;
        getList();
    }

    /**
     * Both paging paths end here; the request carries the current page, and the reply returns it
     * as _page.
     */
    private void getList() {
        mPresenter.getHistoryExamPaper(page);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);

        // position indexes datas directly, which holds because datas is the list the adapter
        // shows.
        MyHistoryModel datas_model = datas.get(position);
        String exam_paper_id = datas_model.getExam_paper_id();
        String id = datas_model.getId();

        // The answer request needs both ids, so a record missing either one is reported and not
        // sent.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(exam_paper_id)) {
            showToast("数据异常");
            return;
        }

        mPresenter.getHistoryExam(exam_paper_id, id);
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    /**
     * Only the title is shown in the row; the ids stay in datas for onItemClick.
     */
    @Override
    public void convertView(RecyclerView recyclerView, BaseViewHolder holder, MyHistoryModel datas_model) {
        holder.setText(R.id.tv_title, datas_model.getTitle());

    }


    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }

    /**
     * _page is the page this reply was requested for, not the current value of page, so a reply is
     * handled by the page it answers.
     */
    @Override
    public void onShowList(int code, String info, List<MyHistoryModel> list, int _page) {

        try {

            // Code 0 means the request failed; the message is shown, but the rest still runs so
            // both indicators are closed.
            if (code == 0) {
                showToast(info);
            }

            // A first-page reply replaces the list, and later pages append. For example, if
            // load-more asks for page 3 and gets nothing, page goes back to 2, so the next
            // load-more asks for 3 again. An empty page 1 leaves page at 1 and datas empty.
            if (_page == 1) {
                datas.clear();
            }
            if (list != null && list.size() > 0) {
                datas.addAll(list);
            } else if (_page - 1 >= 1) {
                page = _page - 1;
            } else {
                page = 1;
            }

            // The empty layout is driven by the total held in datas, not by this reply alone.
            if (datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }

            getAdapter().notifyDataSetChanged();

            // Both finish calls run for every reply, ending whichever indicator started the
            // request.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGetHistoryExam(int code, String info, List<MeetingtestParsingModel> list) {

        // Only code 1 opens the answer screen; the server's message is shown either way.
        if (code == 1) {
            MeetingTestHubActivity.start(getContext(), list, 2);
        }

        showToast(info);
    }
}
