/*
 * Shows a grid answer sheet, seven cells per row, for the question list held by WrongHubHelper,
 * and closes by returning the tapped cell's position as its result. onReady copies that shared
 * list into datas, the list handed to bindList, and refreshes the adapter. convertView then marks
 * each cell as answered when any of its options is selected. A null or empty question list ends
 * the screen at once with a toast.
 */
package com.pririren.tianyuweishi.ui.practice.analysis.analysissheet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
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
import com.pririren.tianyuweishi.ui.practice.analysis.WrongHubHelper;
import com.pririren.tianyuweishi.ui.practice.analysis.WrongParsingModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;

public class AnalysisSheetActivity extends MVPListBaseActivity<AnalysisSheetContract.View, AnalysisSheetPresenter, WrongParsingModel> implements AnalysisSheetContract.View {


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

    /**
     * Backing list handed to bindList; onReady refills this same object in place rather than
     * assigning a new list.
     */
    private List<WrongParsingModel> datas = new ArrayList<>();
    private List<WrongParsingModel> questionModels;

    @Override
    protected int getLayoutId() {
        return R.layout.analysis_sheet_list_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView_Bindings() {
        // Seven columns per row, so a 30-question sheet takes five rows, with two cells in the
        // last one.
        bindList(mList, R.layout.answer_sheet_item_layout, datas, new GridLayoutManager(getContext(), 7));
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("答题卡");

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onReady() {
        questionModels = WrongHubHelper.get().getQuestionList();
        if (questionModels != null && questionModels.size() > 0) {
            try {
                // The paper name comes from the first question only. Any exception while reading
                // it, such as a missing exam info, is caught so that the list below still fills.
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
            showToast("无数据");
            finish();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The tapped index goes back under the "position" key with RESULT_OK, and finishing right
        // after ends the sheet with that result.
        Intent intent = new Intent();
        intent.putExtra("position", position);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void convertView(RecyclerView mList, BaseViewHolder helper, WrongParsingModel item) {
        List<WrongParsingModel.ExamInfoBean.ExamAnswerBean> exam_answer = item.getExam_info().getExam_answer();
        boolean isChecked = false;
        // A cell counts as answered if any option is selected; an empty option list leaves it
        // unanswered.
        for (int i = 0; i < exam_answer.size(); i++) {
            if (exam_answer.get(i).isSelect()) {
                isChecked = true;
                break;
            }
        }
        // The label is getNum(), plus one only when it equals the adapter position. Position 0
        // with num 0 shows 1, while position 3 with num 4 shows 4.
        helper.setText(R.id.chk_selectState, (item.getNum() + (helper.getAdapterPosition() == item.getNum() ? 1 : 0)) + "");
        helper.setChecked(R.id.chk_selectState, isChecked);
        // Checked cells get white text and the others get the dark answer color, matching the
        // checked state set just above.
        helper.setTextColor(R.id.chk_selectState, ContextCompat.getColor(getContext(), isChecked ? R.color.white : R.color.color_answer_dark));
    }



    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }
}
