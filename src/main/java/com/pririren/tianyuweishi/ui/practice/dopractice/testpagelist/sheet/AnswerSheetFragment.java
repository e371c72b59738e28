/*
 * Shows an answer sheet: a seven-column grid with one cell per question in TestHubHelper's shared
 * question list, and a cell is checked when any of that question's answer options is selected.
 * showData re-reads that shared list when the views are bound, when the fragment is ready and each
 * time it becomes visible, so answers chosen on other pages appear here. Tapping a cell hands its
 * position to the ItemClick listener set by the host. The submit view opens the test report and
 * finishes the host activity.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice.testpagelist.sheet;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.practice.dopractice.QuestionModel;
import com.pririren.tianyuweishi.ui.practice.dopractice.TestHubHelper;
import com.pririren.tianyuweishi.ui.practice.testreport.TestReportActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseFragment;

/**
 * 答题卡
 */

public class AnswerSheetFragment extends MVPListBaseFragment<SheetContract.View, SheetPresenter, QuestionModel> implements SheetContract.View {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.mList)
    RecyclerView mList;
    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Latest list read from TestHubHelper; it is copied into datas and used only during that read.
     */
    private List<QuestionModel> questionModels;
    /**
     * The list the adapter is bound to in initView_Bindings; showData clears and refills this same
     * instance, so the adapter keeps seeing it without being rebound.
     */
    private List<QuestionModel> datas = new ArrayList<>();


    public ItemClick getItemClick() {
        return itemClick;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Listener set by the host; while it is null, taps reach only the base class handler.
     */
    ItemClick itemClick;


    public AnswerSheetFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.answer_sheet2_list_layout;
    }

    @Override
    protected void initView_Bindings() {
        // Seven columns, so a 30-question paper fills four full rows (28 cells) and puts 2 cells
        // in a fifth row.
        bindList(mList, R.layout.answer_sheet_item_layout, datas, new GridLayoutManager(getContext(), 7));
        showData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes whenever the pager shows this page, so answers made on question pages since
        // the last visit are shown.
        if (isVisibleToUser) {
            showData();
        }
    }

    @Override
    protected void onReady() {
        showData();
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {

    }

    /**
     * Copies the shared list into datas and redraws. The whole body sits in a try with an empty
     * catch, so any exception, for example from views that are not bound yet, is swallowed and the
     * grid keeps its last contents.
     */
    private void showData() {
        try {
            //获取当前试卷内答案
            questionModels = TestHubHelper.get().getQuestionList();
            if (questionModels != null && questionModels.size() > 0) {

                // The title comes from the first question's exam info; if that fails, only a toast
                // is shown and the grid is still refreshed below.
                try {
                    tvName.setText(questionModels.get(0).getExam_info().getExam_paper_name());
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("试卷数据无法解析");
                }

                datas.clear();
                datas.addAll(questionModels);
                getAdapter().notifyDataSetChanged();

                if (datas.size() > 0) {
                    layoutEmpty.setVisibility(View.GONE);
                } else {
                    layoutEmpty.setVisibility(View.VISIBLE);
                }

            } else {
                // For a null or empty list only a toast appears; datas and the grid keep their
                // previous contents.
                showToast("无数据");
            }
        } catch (Exception e) {
        }
    }

    /**
     * position indexes datas, which holds the questions in the shared list's order, so the host
     * can use it directly as a question index.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        if (itemClick != null) {
            itemClick.onSelect(position);
        }
    }

    /**
     * A question counts as answered as soon as one option reports isSelect; the loop stops at the
     * first one.
     */
    @Override
    public void convertView(RecyclerView recyclerView, BaseViewHolder holder, QuestionModel item) {
        List<QuestionModel.ExamInfoBean.ExamAnswerBeanX> exam_answer = item.getExam_info().getExam_answer();
        boolean isAnswered = false;
        for (int i = 0; i < exam_answer.size(); i++) {
            if (exam_answer.get(i).isSelect()) {
                isAnswered = true;
                break;
            }
        }

        // The label is the question's num plus one, so num "0" shows "1"; a num that is not a
        // number makes Integer.valueOf throw.
        holder.setText(R.id.chk_selectState, "" + (Integer.valueOf(item.getExam_info().getNum()) + 1));
        holder.setChecked(R.id.chk_selectState, isAnswered);
        // Checked cells get white text and unchecked ones the dark answer color.
        holder.setTextColor(R.id.chk_selectState, ContextCompat.getColor(getContext(), isAnswered ? R.color.white : R.color.color_answer_dark));


    }

    /**
     * Lets the host react to a tapped cell; onSelect receives the cell's index in the grid.
     */
    public interface ItemClick {
        void onSelect(int index);
    }

    /**
     * Only tv_submit is wired to this handler, so the switch has a single case.
     */
    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * The host activity is finished after the report opens, so going back from the report does not
     * return to this paper.
     */
    private void submit() {
        gotoActivity(TestReportActivity.class);
        getActivity().finish();
    }
}
