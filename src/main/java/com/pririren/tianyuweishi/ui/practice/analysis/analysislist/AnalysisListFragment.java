/*
 * One page of AnalysisActivity: question "questionNum" of WrongHubHelper's list, with its options
 * (the right ones marked), the right and the user's answer, time, right rate, analysis, knowledge
 * points and source. A clone of MeetingListFragment for WrongParsingModel.
 */
package com.pririren.tianyuweishi.ui.practice.analysis.analysislist;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.practice.analysis.WrongHubHelper;
import com.pririren.tianyuweishi.ui.practice.analysis.WrongParsingModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseFragment;
import lnkj.lnlibrary.helper.helper.rxtools.RxImageTool;
import lnkj.lnlibrary.util.ImageLoader;
import lnkj.lnlibrary.util.utilcode.SpanUtils;

/**
 * The list item type is the option bean. datas holds the current question's options, and the base
 * list fragment renders each one through convertView. The question itself comes from
 * WrongHubHelper's shared list at index questionNum.
 */
public class AnalysisListFragment extends MVPListBaseFragment<AnalysisListContract.View, AnalysisListPresenter, WrongParsingModel.ExamInfoBean.ExamAnswerBean> implements AnalysisListContract.View {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.rv_answers)
    RecyclerView rvAnswers;
    @BindView(R.id.tv_answerInfo)
    TextView tvAnswerInfo;
    @BindView(R.id.tv_answerTime)
    TextView tvAnswerTime;
    @BindView(R.id.tv_right_rate)
    TextView tvRightRate;
    @BindView(R.id.tv_analysis)
    TextView tvAnalysis;
    @BindView(R.id.rv_points)
    RecyclerView rvPoints;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.ll_left_right)
    View ll_left_right;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Index into WrongHubHelper's question list.
     */
    private int questionNum = 0;
    /**
     * Options shown in rv_answers, copied from the question so the marks stay on this page.
     */
    private List<WrongParsingModel.ExamInfoBean.ExamAnswerBean> datas = new ArrayList<>();
    /**
     * Empty means no image. The click handler reads this value, so it must be set before the image
     * can be tapped.
     */
    private String imgUrl = "";
    /**
     * Option labels. Positions wrap every 26, so a 27th option would be labelled A again.
     */
    private String sortString = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /**
     * The index travels in the fragment's arguments, which Android restores when it recreates the
     * fragment.
     */
    public static AnalysisListFragment newInstance(int questionNum) {
        Bundle args = new Bundle();
        args.putInt("questionNum", questionNum);
        AnalysisListFragment fragment = new AnalysisListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.meeting_page_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        // getArguments() is non-null only when the fragment was built through newInstance.
        questionNum = getArguments().getInt("questionNum");
    }

    @Override
    protected void initView_Bindings() {
        // The host pages by swiping, so the previous/next bar is not used here.
        ll_left_right.setVisibility(View.GONE);
        try {
            // WrongHubHelper's list must be filled before this page builds its views. An index
            // past its end throws and lands in the outer catch, which shows "题目信息不完整!".
            WrongParsingModel model = WrongHubHelper.get().getQuestionList().get(questionNum);
            WrongParsingModel.ExamInfoBean examInfo = model.getExam_info();
            tvName.setText(examInfo.getExam_paper_name());
            // num is zero-based, so a num of "4" with an exam_num of "10" shows "5/10". A
            // non-numeric num throws and is handled by the outer catch.
            tvProgress.setText(String.format("%s/%s", (Integer.parseInt(examInfo.getNum()) + 1), examInfo.getExam_num()));
            imgUrl = examInfo.getImg_src();
            if (TextUtils.isEmpty(imgUrl)) {
                ivImg.setVisibility(View.GONE);
            } else {
                ivImg.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(getContext(), ivImg, imgUrl);
            }
            tvQuestion.setText(new SpanUtils()
                    .append(examInfo.getExam_title())
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_333333))
                    .create());

            // Cleared first, so building the view again does not append the options a second time.
            datas.clear();
            if (examInfo.getExam_answer() != null)
                datas.addAll(examInfo.getExam_answer());
            // 标记正确答案对应的选项（多个答案以逗号分隔）
            if (model.getExam_answer() != null && model.getExam_answer().getRight_key() != null) {
                // right_key is split on commas, so "1,3" gives ["1","3"]. Each option's sort value
                // is compared as a string, and the entries are not trimmed.
                List<String> keys = Arrays.asList(model.getExam_answer().getRight_key().split(","));
                for (WrongParsingModel.ExamInfoBean.ExamAnswerBean answer : datas) {
                    // setSelect changes the option objects themselves. addAll copied only the
                    // references, so these are the same objects held in WrongHubHelper's list, and
                    // the marks appear there too.
                    answer.setSelect(keys.contains("" + answer.getSort()));
                }
            }
            // bindList attaches datas to rv_answers, and each row is drawn by convertView.
            bindList(rvAnswers, R.layout.test_page_item_layout, datas, new LinearLayoutManager(getContext()));

            // The inner try keeps the header and the options on screen even when the answer
            // section's data is incomplete. In that case only the toast "数据结构异常" appears.
            try {
                // For example, "正确答案是A,你的答案是B。"
                tvAnswerInfo.setText(String.format("正确答案是%s,你的答案是%s。", model.getExam_answer().getAnswer_name(), model.getUser_answer()));
                tvAnswerTime.setText(String.format("%s秒", model.getAnswer_time()));
                // The percent sign is appended outside the format string, where it would need
                // escaping as "%%". A rate of 75 shows "75%".
                tvRightRate.setText(String.format("%s", model.getAnswer_rate()) + "%");
                tvAnalysis.setText(Html.fromHtml(model.getExam_answer().getAnalysis()));
                tvFrom.setText(model.getExam_answer().getSource());
                List<String> points = new ArrayList<>();
                if (model.getExam_answer().getKnowledge_point() != null)
                    points.addAll(model.getExam_answer().getKnowledge_point());
                // Knowledge points are laid out three per row.
                rvPoints.setLayoutManager(new GridLayoutManager(getContext(), 3));
                // A new adapter over a fresh list is built on every bind, so old points never
                // carry over.
                rvPoints.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.test_point_item, points) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        helper.setText(R.id.tv_point, item);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                showToast("数据结构异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
            tvName.setText("题目信息不完整!");
        }
    }

    @OnClick(R.id.iv_img)
    public void onViewClicked() {
        // Opens the full-size image only when this question has one.
        if (!TextUtils.isEmpty(imgUrl)) {
            RxImageTool.showBigImageView(getContext(), Uri.parse(imgUrl));
        }
    }

    @Override
    protected void convertView(RecyclerView recyclerView, BaseViewHolder holder, WrongParsingModel.ExamInfoBean.ExamAnswerBean item) {
        // Options are lettered by display order.
        holder.setText(R.id.chk_selectState, String.valueOf(sortString.charAt(holder.getLayoutPosition() % sortString.length())));
        holder.setText(R.id.tv_answerText, item.getTitle());
        // The checked state and the text colour follow isSelect, which on this page marks the
        // right options.
        holder.setChecked(R.id.chk_selectState, item.isSelect());
        holder.setTextColor(R.id.chk_selectState, ContextCompat.getColor(getContext(),
                item.isSelect() ? R.color.color_answer_white : R.color.color_answer_dark));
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife binds after the base class has inflated the view, because it needs that
        // view.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is non-null here, since onCreateView set it before any view could be destroyed.
        unbinder.unbind();
    }
}
