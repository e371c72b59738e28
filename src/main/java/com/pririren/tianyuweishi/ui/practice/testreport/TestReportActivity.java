/*
 * Shows the report for a finished practice session. During view setup it reads every question held
 * by TestHubHelper, joins each question's selected options, serializes the result to JSON and asks
 * the presenter for a report. onGetPracticeReport then fills three things from the model: the
 * header texts, the knowledge-tag list (bound through the base class and drawn by convertView) and
 * the answer grid (drawn by answerAdapter). exam_real_id is shared by every navigation path: grid
 * taps and both bottom buttons refuse to open AnalysisActivity while it is empty.
 */
package com.pririren.tianyuweishi.ui.practice.testreport;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.practice.analysis.AnalysisActivity;
import com.pririren.tianyuweishi.ui.practice.dopractice.QuestionModel;
import com.pririren.tianyuweishi.ui.practice.dopractice.TestHubHelper;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;
import lnkj.lnlibrary.util.utilcode.LogUtils;

public class TestReportActivity extends MVPListBaseActivity<TestReportContract.View, TestReportPresenter, TestReportModel.ExamTagInfoBean> implements TestReportContract.View {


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
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.mList)
    RecyclerView mList;
    @BindView(R.id.rv_KnowledgeList)
    RecyclerView rvKnowledgeList;
    @BindView(R.id.tv_fault_test)
    TextView tvFaultTest;
    @BindView(R.id.tv_all_test)
    TextView tvAllTest;
    /**
     * Backing list for the knowledge-tag rows bound with bindList; it stays empty until
     * onGetPracticeReport appends to it.
     */
    private List<TestReportModel.ExamTagInfoBean> rvKnowledges = new ArrayList<>();
    /**
     * Backing list for answerAdapter, one entry per question in the report; a status of 1 marks a
     * correct answer, both in the grid's checked state and in the wrong-question count.
     */
    private List<TestReportModel.ExamAnswerBean> answers = new ArrayList<>();
    private BaseQuickAdapter<TestReportModel.ExamAnswerBean, BaseViewHolder> answerAdapter;

    /**
     * Starts empty so the click guards block navigation. submitTestResult sets it to the paper id
     * of the first question, and the report's own id then replaces it.
     */
    private String exam_real_id = "";
    @Override
    protected void onReady() {

    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("练习报告");
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void initView_Bindings() {
        ivSearch.setVisibility(View.VISIBLE);
        // The base class owns this adapter, which getAdapter returns later; its rows are filled by
        // convertView.
        bindList(rvKnowledgeList, R.layout.test_report_knowlage_item, rvKnowledges, new LinearLayoutManager(getContext()));
        answerAdapter = new BaseQuickAdapter<TestReportModel.ExamAnswerBean, BaseViewHolder>(R.layout.report_answer_item_layout, answers) {

            @Override
            protected void convert(BaseViewHolder helper, TestReportModel.ExamAnswerBean item) {
                // Only status 1 checks the cell; every other value leaves it unchecked.
                helper.setChecked(R.id.chk_answer_state, item.getStatus() == 1);
                helper.setText(R.id.chk_answer_state, Integer.valueOf(item.getNum()) + "");
            }
        };
        answerAdapter.bindToRecyclerView(mList);
        // Eight columns, so for example 20 answers are laid out in rows of 8, 8 and 4.
        mList.setLayoutManager(new GridLayoutManager(getContext(), 8));
        answerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(exam_real_id)) {
                    showToast("试卷id有误");
                    return;
                }
                // Uses the same mode 1 as the all-questions button, plus the tapped index into
                // answers as the starting position.
                AnalysisActivity.start(getContext(), exam_real_id, 1, position);
            }
        });
        // Sent once during view setup. The report arrives asynchronously in onGetPracticeReport.
        submitTestResult();
    }

    /**
     * Requires at least one question in TestHubHelper, because the paper id is read from index 0.
     * Each question yields one AnswerToSubmit, in the helper's order.
     */
    private void submitTestResult() {
        List<QuestionModel> questionList = TestHubHelper.get().getQuestionList();
        exam_real_id = questionList.get(0).getExam_info().getExam_paper_id() + "";
        List<AnswerToSubmit> list = new ArrayList<>();
        AnswerToSubmit answerToSubmit;
        for (int i = 0; i < questionList.size(); i++) {
            QuestionModel questionModel = questionList.get(i);
            answerToSubmit = new AnswerToSubmit();
            answerToSubmit.setExam_id(questionModel.getExam_info().getExam_id() + "");
            answerToSubmit.setSort(questionModel.getExam_info().getNum() + "");
            answerToSubmit.setType(questionModel.getExam_info().getType() + "");
            StringBuilder answer = new StringBuilder();
            List<QuestionModel.ExamInfoBean.ExamAnswerBeanX> exam_answer = questionModel.getExam_info().getExam_answer();
            for (int j = 0; j < exam_answer.size(); j++) {
                if (exam_answer.get(j).isSelect()) {
                    // The comma is added only after the first selected option. For example, with
                    // options sorted 1 to 4 and options 2 and 4 selected, the answer is "2,4"; a
                    // question with no selection is sent as an empty string.
                    answer.append((answer.length() == 0 ? "" : ",") + exam_answer.get(j).getSort());
                }
            }
            answerToSubmit.setAnswer(answer.toString());
            list.add(answerToSubmit);
        }
        String json = JSON.toJSONString(list);
        LogUtils.d(json);
        // The answer list is passed as a single JSON string; the presenter clears TestHubHelper
        // only if this request succeeds.
        mPresenter.getPracticeReport(exam_real_id, json);

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only defers to the base class, so tapping a knowledge row does nothing extra here.
        super.onItemClick(adapter, view, position);
    }

    @Override
    public void convertView(RecyclerView parent, BaseViewHolder helper, TestReportModel.ExamTagInfoBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // The rate gets a percent sign appended. For example, count 10, answer_count 7 and rate 70
        // produce a line ending in "70%".
        helper.setText(R.id.tv_info, String.format("共%s道题,答对%s道,正确率%s", item.getCount(), item.getAnswer_count(), (item.getAnswer_rate() + "%")));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handlers through the generated
        // TestReportActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.test_report_layout;
    }


    @OnClick(R.id.btnLeft)
    public void onBtnLeftClicked() {
        finish();
    }

    @OnClick(R.id.tv_fault_test)
    public void onTvFaultTestClicked() {
        if (TextUtils.isEmpty(exam_real_id)) {
            showToast("试卷id有误");
            return;
        }
        // An empty answers list means no report has loaded, so an error toast is shown instead.
        if (answers != null && answers.size() > 0) {
            int success = 0;
            for (int i = 0; i < answers.size(); i++) {
                if (answers.get(i).getStatus() == 1) {
                    success++;
                }
            }
            // If every answer has status 1 there is nothing to review, so the method stops with a
            // toast.
            if (success == answers.size()) {
                showToast("没有错题");
                return;
            }
            // Mode 0 here, unlike the 1 that the all-questions button and grid taps pass.
            AnalysisActivity.start(this, exam_real_id, 0);
        } else {
            showToast("数据有误");
        }
    }

    @OnClick(R.id.tv_all_test)
    public void onTvAllTestClicked() {
        if (TextUtils.isEmpty(exam_real_id)) {
            showToast("试卷id有误");
            return;
        }
        AnalysisActivity.start(this, exam_real_id, 1);
    }

    @Override
    public void onGetPracticeReport(int state, String info, TestReportModel model) {
        // Any exception while filling the views falls back to a toast with the server's info
        // message.
        try {
            if (state == 1 && model != null) {
                exam_real_id = model.getExam_real_id();
                tvName.setText(model.getName());
                tvCount.setText(model.getCount());
                // These lists are appended to rather than replaced, so a second successful
                // callback would duplicate the rows.
                rvKnowledges.addAll(model.getExam_tag_info());
                answers.addAll(model.getExam_answer());
                getAdapter().notifyDataSetChanged();
                answerAdapter.notifyDataSetChanged();
            } else {
                showToast(info);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast(info);
        }
    }
}
