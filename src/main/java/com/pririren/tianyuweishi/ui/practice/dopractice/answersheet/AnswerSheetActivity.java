/*
 * Shows an answer-sheet grid of the current test's questions, taken from the shared TestHubHelper
 * list, and marks which ones have an answer. onFirstIn reads the toSubmit flag. initView_Bindings
 * binds the seven-column grid to datas and may submit at once. onReady fills datas and shows the
 * paper name. Tapping a cell returns its position to the calling screen, while submitting opens
 * the test report and returns isSubmit=true; both results use RESULT_OK, so the caller tells them
 * apart by the extra.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice.answersheet;

import android.content.Context;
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
import com.pririren.tianyuweishi.ui.practice.dopractice.QuestionModel;
import com.pririren.tianyuweishi.ui.practice.dopractice.TestHubHelper;
import com.pririren.tianyuweishi.ui.practice.testreport.TestReportActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;

/**
 * 答题卡页面
 */

public class AnswerSheetActivity extends MVPListBaseActivity<AnswerSheetContract.View, AnswerSheetPresenter, QuestionModel>
        implements AnswerSheetContract.View {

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
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Backing list handed to bindList; it is refilled in place with clear and addAll, so the
     * adapter keeps working on this same instance.
     */
    private List<QuestionModel> datas = new ArrayList<>();
    private List<QuestionModel> questionModels;
    /**
     * Set from the toSubmit intent extra; when true the sheet submits as soon as the list is
     * bound, without a tap on the submit button.
     */
    private boolean toSubmit = false;

    @Override
    protected void onFirstIn(Bundle onSaveInstance) {
        tvTitle.setText("答题卡");
        toSubmit = getIntent().getBooleanExtra("toSubmit", false);
    }

    @Override
    protected void initView_Bindings() {
        // Seven cells per row; each cell is drawn by convertView from one QuestionModel.
        bindList(mList, R.layout.answer_sheet_item_layout, datas, new GridLayoutManager(getContext(), 7));
        if (toSubmit) {
            showToast("提交中...");
            submit();
        }
    }

    @Override
    protected void onReady() {
        // A null or empty list from TestHubHelper closes the screen with a toast instead of
        // showing an empty sheet.
        questionModels = TestHubHelper.get().getQuestionList();
        if (questionModels != null && questionModels.size() > 0) {
            //有数据
            try {
                //显示试卷名称
                tvName.setText(questionModels.get(0).getExam_info().getExam_paper_name());
            } catch (Exception e) {
                // Any failure reading the first question's exam info, such as a missing exam_info,
                // only shows the toast below; the grid still loads afterwards.
                e.printStackTrace();
                showToast("试卷数据无法解析");
            }

            //加载数据
            datas.clear();
            // Order is kept, so a grid position equals the question's index in the TestHubHelper
            // list, which is what onItemClick hands back.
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
    protected int getLayoutId() {
        return R.layout.answer_sheet_list_layout;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        //跳转试题
        Intent intent = new Intent();
        // The adapter index is returned under the key position, matching the question's index in
        // the shared list.
        intent.putExtra("position", position);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void convertView(RecyclerView rv, BaseViewHolder holder, QuestionModel data) {
        //查看当前试题是否作答
        List<QuestionModel.ExamInfoBean.ExamAnswerBeanX> exam_answer = data.getExam_info().getExam_answer();
        boolean isSelect = false;
        // The loop needs at least one option, so a question with an empty exam_answer list stays
        // unchecked. The user_answer test does not depend on i. Any recorded answer other than an
        // empty string or 未作答 therefore marks the cell on the first pass, just as a selected
        // option does.
        for (int i = 0; i < exam_answer.size(); i++) {
            if (exam_answer.get(i).isSelect()
                    || (!"".equals(data.getUser_answer()) && !"未作答".equals(data.getUser_answer()))) {
                isSelect = true;
                break;
            }
        }
        // The cell label is num plus one, so num "4" shows 5; Integer.valueOf throws
        // NumberFormatException if num is not numeric.
        holder.setText(R.id.chk_selectState, (Integer.valueOf(data.getExam_info().getNum()) + 1) + "");
        holder.setChecked(R.id.chk_selectState, isSelect);//设置选中状态


        // Checked cells get white text and unanswered ones the dark answer colour, matching the
        // checked state set just above.
        holder.setTextColor(R.id.chk_selectState, ContextCompat.getColor(getContext(), isSelect ? R.color.white : R.color.color_answer_dark));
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
        // Binds the @BindView fields and the @OnClick handler through
        // AnswerSheetActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btnLeft, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_submit:
                //提交试卷
                submit();
                break;
        }
    }

    private void submit() {
        //提交试卷
        gotoActivity(TestReportActivity.class);
        Intent intent = new Intent();
        intent.putExtra("isSubmit", true);
        setResult(RESULT_OK, intent);
        finish();
    }

}
