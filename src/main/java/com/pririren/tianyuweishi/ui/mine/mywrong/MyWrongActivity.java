/*
 * Lists the user's exams that have wrong answers, one row per exam with its wrong-answer count,
 * loaded page by page. Pull-to-refresh resets page to 1 and pulling for more increments it. Both
 * go through getList to MyWrongPresenter, whose answer comes back in onGetList together with the
 * page it asked for. onGetList clears on page 1, appends otherwise, steps page back when a page is
 * empty, and ends both refresh indicators. Tapping a row opens AnalysisActivity for that exam
 * paper.
 */
package com.pririren.tianyuweishi.ui.mine.mywrong;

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
import com.pririren.tianyuweishi.ui.practice.analysis.AnalysisActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;

public class MyWrongActivity extends MVPListBaseActivity<MyWrongContract.View, MyWrongPresenter, MyWrongModel> implements MyWrongContract.View {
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

    private List<MyWrongModel> datas = new ArrayList<>();
    /**
     * Next page to request. It starts at 1 and is changed by firstPage, nextPage and onGetList.
     */
    private int page = 1;

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("我的错题");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_wrong_list_layout;
    }

    @Override
    protected void initView_Bindings() {
        bindList(mList, R.layout.my_wrong_item, datas, new LinearLayoutManager(getContext()));
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                nextPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                firstPage();
            }
        });
        // autoRefresh fires onRefresh, so the first page loads on entry without a pull.
        mSmartRefreshLayout.autoRefresh();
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

    private void firstPage() {
        page = 1;
        getList();
    }

    private void nextPage() {
        // Incremented before the request; onGetList undoes the step if that page comes back empty.
        page++;
        getList();
    }

    private void getList() {
        mPresenter.getUserWrongList(page);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // position indexes datas, the list given to bindList, and the int id becomes a string for
        // AnalysisActivity.start.
        String id = datas.get(position).getExam_paper_id() + "";
        AnalysisActivity.start(getContext(), id, 0);
    }

    @Override
    public void convertView(RecyclerView recyclerView, BaseViewHolder holder, MyWrongModel myWrongModel) {
        // A row with wrong = 3 shows "3道错题".
        holder.setText(R.id.tv_title, myWrongModel.getExam_name())
                .setText(R.id.tv_count, myWrongModel.getWrong() + "道错题");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btnLeft})
    public void onViewClicked() {
        finish();
    }


    @Override
    public void onGetList(int status, String info, List<MyWrongModel> alls, int requestedPage) {
        try {
            // Status 0 shows the message but still runs the rest with a null list, so a failure is
            // handled like an empty page.
            if (status == 0)
                showToast(info);
            // Uses the page echoed back by the presenter rather than the field, so a refresh's
            // answer still clears the list even if page has moved since.
            if (requestedPage == 1)
                datas.clear();
            // Example: a load-more from page 2 sends p=3. An empty answer sets page back to 2, so
            // the next pull asks for 3 again. For p=1 the value stays clamped at 1.
            if (alls != null && alls.size() > 0) {
                datas.addAll(alls);
            } else {
                // nothing came back, so step the page counter back
                page = requestedPage - 1 < 1 ? 1 : requestedPage - 1;
            }
            if (datas.size() > 0) layoutEmpty.setVisibility(View.GONE);
            else layoutEmpty.setVisibility(View.VISIBLE);
            getAdapter().notifyDataSetChanged();
            // Both indicators are ended each time, since this callback may be answering either a
            // refresh or a load-more.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
