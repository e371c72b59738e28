/*
 * Shows one question from MeettestHubHelper's shared list in review form: title, progress, an
 * optional image, the options with the correct ones checked, and then the user's answer, time,
 * correct rate, explanation, source and knowledge points. The question index comes from the
 * arguments set by newInstance and is saved and restored with the instance state.
 * initView_Bindings marks the correct options by comparing right_key with each option's sort, then
 * passes the options to bindList, which draws each row through convertView. Taps on previous and
 * next only report the current index to a TestCallBack, which decides which page comes next.
 */
package com.pririren.tianyuweishi.ui.practice.meeting_test.page;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.pririren.tianyuweishi.ui.practice.meeting_test.MeetingtestParsingModel;
import com.pririren.tianyuweishi.ui.practice.meeting_test.MeettestHubHelper;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseFragment;
import lnkj.lnlibrary.helper.helper.rxtools.RxImageTool;
import lnkj.lnlibrary.util.ImageLoader;
import lnkj.lnlibrary.util.utilcode.SpanUtils;

public class MeetingListFragment extends MVPListBaseFragment<MeetingListContract.View, MeetingListPresenter, MeetingtestParsingModel.ExamInfoBean.ExamAnswerBean> implements MeetingListContract.View {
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
    Unbinder unbinder;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Zero-based index into MeettestHubHelper's shared question list.
     */
    private int questionNum = 0;
    /**
     * 0 shows the previous/next row and any other value hides it; it is read only in
     * initView_Bindings, so it must be set before that method runs.
     */
    private int isCollect = 0;
    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }
    @BindView(R.id.ll_left_right)
    View ll_left_right;
    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    /**
     * Holds the model's own option objects, not copies, so the select flags set here also change
     * the shared question list.
     */
    private List<MeetingtestParsingModel.ExamInfoBean.ExamAnswerBean> datas = new ArrayList<>();
    private String imgUrl = "";
    /**
     * Row labels chosen by row position; positions past Z wrap back to A.
     */
    private String sortString = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /**
     * Puts the index into the arguments so it survives the fragment being recreated.
     */
    public static MeetingListFragment newInstance(int questionNum) {
        Bundle args = new Bundle();
        args.putInt("questionNum", questionNum);
        MeetingListFragment fragment = new MeetingListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        // Requires creation through newInstance; without arguments, getArguments() returns null
        // and this line throws.
        questionNum = getArguments().getInt("questionNum");
    }
    @OnClick(R.id.iv_img)
    public void onViewClicked() {
        // Only opens the full-size viewer when the question has an image URL.
        if (!TextUtils.isEmpty(imgUrl)) {
            RxImageTool.showBigImageView(getContext(), Uri.parse(imgUrl));
        }
    }
    @Override
    protected void initView_Bindings() {
        try {
            // Throws when questionNum is out of range, for example with an empty list; the outer
            // catch then shows "题目信息不完整!" in the title.
            MeetingtestParsingModel model = MeettestHubHelper.get().getQuestionList().get(questionNum);
            MeetingtestParsingModel.ExamInfoBean examInfo = model.getExam_info();
            tvName.setText(examInfo.getExam_paper_name());
            // num "4" with exam_num "20" shows "5/20".
            tvProgress.setText(String.format("%s/%s", (Integer.parseInt(examInfo.getNum()) + 1), examInfo.getExam_num()));
            imgUrl = examInfo.getImg_src();
            // The load is requested even when the URL is empty; the visibility check below hides
            // the view in that case.
            ImageLoader.loadImage(getContext(), ivImg,  examInfo.getImg_src());
            if (TextUtils.isEmpty(examInfo.getImg_src())) {
                ivImg.setVisibility(View.GONE);
            } else {
                ivImg.setVisibility(View.VISIBLE);
            }
            tvQuestion.setText(new SpanUtils()
                    .append(examInfo.getExam_title())
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_333333))
                    .create());
            // Cleared first so that running the binding again does not append the options a second
            // time.
            datas.clear();
            datas.addAll(examInfo.getExam_answer());
            try {
                //标记正确答案对应的选项（多个答案以逗号分隔）
                String rightKey = model.getExam_answer().getRight_key();
                // "A,C" splits into "A" and "C", and every option whose sort equals either one is
                // checked; a key without a comma such as "B" is compared whole. A null right_key
                // throws, the inner catch logs it, and the options are bound with no marks.
                if (rightKey.contains(",")) {
                    String[] split = rightKey.split(",");
                    for (int i = 0; i < datas.size(); i++) {
                        for (int j = 0; j < split.length; j++) {
                            MeetingtestParsingModel.ExamInfoBean.ExamAnswerBean examAnswerBean = datas.get(i);
                            // Concatenating with "" turns a null sort into "null" instead of
                            // throwing.
                            if (split[j].equals("" + examAnswerBean.getSort())) {
                                examAnswerBean.setSelect(true);
                                datas.set(i, examAnswerBean);
                            }
                        }
                    }
                } else {

                    for (int i = 0; i < datas.size(); i++) {
                        MeetingtestParsingModel.ExamInfoBean.ExamAnswerBean examAnswerBean = datas.get(i);
                        if (rightKey.equals("" + examAnswerBean.getSort())) {
                            examAnswerBean.setSelect(true);
                            datas.set(i, examAnswerBean);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Bound after marking so that the first drawing of the rows already shows the checked
            // options.
            bindList(rvAnswers, R.layout.test_page_item_layout, datas, new LinearLayoutManager(getContext()));


            try {
                // Fills the sentence with the correct answer text and the user's answer exactly as
                // they are stored.
                tvAnswerInfo.setText(String.format("正确答案是%s,你的答案是%s。", model.getExam_answer().getAnswer_name(), model.getUser_answer()));
                tvAnswerTime.setText(String.format("%s秒", model.getAnswer_time()));
                tvRightRate.setText(String.format("%s", model.getAnswer_rate()) + "%");
                tvAnalysis.setText(Html.fromHtml(model.getExam_answer().getAnalysis()));
                tvFrom.setText(model.getExam_answer().getSource());
                List<String> mdatas = new ArrayList<>();
                // The adapter is built on an empty list that is filled afterwards; since it shares
                // that list, notifyDataSetChanged is enough to show the points. A null
                // knowledge_point throws at addAll.
                adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.test_point_item, mdatas) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        helper.setText(R.id.tv_point, item);
                    }
                };
                rvPoints.setAdapter(adapter);

                rvPoints.setLayoutManager(new GridLayoutManager(getContext(), 3));
                mdatas.addAll(model.getExam_answer().getKnowledge_point());
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
                showToast("数据结构异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
            tvName.setText("题目信息不完整!");
        }
        // Runs even when loading the question failed, so the previous/next row still follows
        // isCollect.
        if (isCollect == 0) {
            ll_left_right.setVisibility(View.VISIBLE);
        } else {
            ll_left_right.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the index so that onViewStateRestored can read it back after recreation.
        outState.putInt("questionNum", questionNum);
    }

    @Override
    protected void convertView(RecyclerView recyclerView, BaseViewHolder holder, MeetingtestParsingModel.ExamInfoBean.ExamAnswerBean item) {
        // Labels the row by its position, so row 2 shows "C" whatever the option's sort is.
        holder.setText(R.id.chk_selectState, getSort(holder.getLayoutPosition()));
        holder.setText(R.id.tv_answerText, item.getTitle());
        // Correct options are shown checked, with the light text color; all other rows use the
        // dark color.
        holder.setChecked(R.id.chk_selectState, item.isSelect());
        if (item.isSelect())
            holder.setTextColor(R.id.chk_selectState, ContextCompat.getColor(getContext(), R.color.color_answer_white));
        else
            holder.setTextColor(R.id.chk_selectState, ContextCompat.getColor(getContext(), R.color.color_answer_dark));
    }

    private CharSequence getSort(int position) {
        // Wraps with modulo: position 27 gives 27 % 26 = 1, which is "B".
        return String.valueOf(sortString.charAt(position % sortString.length()));
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Only a recreated fragment has a saved bundle; on first creation the index from the
        // arguments is kept.
        if (savedInstanceState != null) {
            questionNum = savedInstanceState.getInt("questionNum");
        }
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
    protected int getLayoutId() {
        return R.layout.meeting_page_layout;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        //绑定到butterknife
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears every bound view field and click listener; calling unbind a second time
        // on the same binder throws IllegalStateException.
        super.onDestroyView();
        //解除绑定
        unbinder.unbind();
    }


    /**
     * Optional; while it is null, the previous and next taps do nothing.
     */
    TestCallBack testCallBack;

    public void setTestCallBack(TestCallBack testCallBack) {
        this.testCallBack = testCallBack;
    }

    /**
     * Receives the index of the page that was tapped; moving to another page is left to the
     * implementer.
     */
    public interface TestCallBack {
        void last(int position);

        void next(int position);
    }

    @OnClick({R.id.tv_last, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_last:

                if (testCallBack != null)
                    testCallBack.last(questionNum);
                break;
            case R.id.tv_next:

                if (testCallBack != null)
                    testCallBack.next(questionNum);
                break;
        }
    }
}
