/*
 * Shows one practice question, picked by index from the question list shared through
 * TestHubHelper, with its title, image, progress, lettered options and a panel holding the correct
 * answer and the analysis. onFirstIn reads the arguments, applies meeting mode and the VIP gate,
 * turns any recorded answer back into option select flags, and decides whether the panel opens on
 * entry. Option taps in onItemClick change those flags in the shared question model and refresh
 * the panel. The previous and next buttons hand the index to a NextCallBack set by the host.
 * Sharing and VIP results come back from the presenter through onGetShareTime and onGetIsVip,
 * which write the global App.isVip that the gate reads.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice.testpagelist;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.tianyuweishi.App;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ShareUtils;
import com.pririren.tianyuweishi.ui.mine.vip.VipModel;
import com.pririren.tianyuweishi.ui.practice.dopractice.QuestionModel;
import com.pririren.tianyuweishi.ui.practice.dopractice.TestHubHelper;
import com.pririren.tianyuweishi.ui.practice.practicelist.PayVipActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseFragment;
import lnkj.lnlibrary.helper.helper.rxtools.RxImageTool;
import lnkj.lnlibrary.util.ImageLoader;
import lnkj.lnlibrary.util.utilcode.SpanUtils;

/**
 * Description: 答题页面的详解
 */
public class TestPageFragment extends MVPListBaseFragment<TestPageContract.View,TestPagePresenter,QuestionModel.ExamInfoBean.ExamAnswerBeanX> implements TestPageContract.View{
    /**
     * The base fragment inflates this layout, so every id bound below must exist in it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.test_page_layout;
    }
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it after the base
     * view is torn down.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.rv_answers)
    RecyclerView rvAnswers;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.test_page_last)
    TextView test_page_last;
    @BindView(R.id.test_page_next)
    TextView test_page_next;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.linear_two)
    LinearLayout linear_two;
    @BindView(R.id.tv_answerInfo)
    TextView tv_answerInfo;
    @BindView(R.id.tv_analysis)
    TextView tv_analysis;
    @BindView(R.id.linear_button)
    LinearLayout linear_button;
    @BindView(R.id.linear_answer)
    LinearLayout linear_answer;
    @BindView(R.id.tv_jiexi)
    TextView tv_jiexi;
    /**
     * Option list for the current question; initView_Bindings sets it to the list returned for the
     * question, and both tap paths in onItemClick write it back with setExam_answer.
     */
    private List<QuestionModel.ExamInfoBean.ExamAnswerBeanX> datas = new ArrayList<>();
    /**
     * getSort maps a list position to one letter of this string, wrapping modulo its length of 26,
     * so position 0 gives "A" and position 27 gives "B".
     */
    private String sortString = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    /**
     * Index into TestHubHelper's question list, read from the "questionNum" argument; every lookup
     * of the current question goes through it.
     */
    private int questionNum = 0;
    private int num = 0;
    /**
     * Filled from the question's image source in initView_Bindings; while it is empty, tapping the
     * image does nothing.
     */
    private String imgUrl = "";
    /**
     * Read from arguments in onFirstIn: isMeeting hides the options and explanation, and isMeeting
     * or isKslx skips the VIP gate; isKslx also skips the first answer-restore block.
     */
    private boolean isMeeting = false,isKslx = false,isZt = false;
    /**
     * Set to true by onGetShareTime when the presenter reports code 1.
     */
    private boolean isShare = false;
    private int isVip = 0;
    /**
     * Opens the full-size image viewer only when an image address was bound.
     */
    @OnClick(R.id.iv_img)
    public void onViewClicked() {
        if (!TextUtils.isEmpty(imgUrl))
            RxImageTool.showBigImageView(getContext(), Uri.parse(imgUrl));
    }

    /**
     * The host must set this before the user taps previous or next, since each click handler does
     * nothing while the callback is null.
     */
    public void setNextCallBack(NextCallBack nextCallBack) {
        this.nextCallBack = nextCallBack;
    }

    /**
     * next receives the current index; last receives the current index minus two, so from index 5
     * the host gets 3.
     */
    public interface NextCallBack{
        void next(int quesNum);
        void last(int quesNum);
    }
    NextCallBack nextCallBack;
    //true ,会议
    public static TestPageFragment newInstance(int questionNum,boolean isMeeting,boolean isKslx,boolean isZt,String name,int num){
        // Every parameter travels in the arguments bundle, so it is still there when the fragment
        // is recreated; onFirstIn reads it back under the same keys.
        Bundle bundle = new Bundle();
        bundle.putInt("questionNum",questionNum);
        bundle.putBoolean("isMeeting",isMeeting);
        //是否是考试练习
        bundle.putBoolean("isKslx",isKslx);
        bundle.putString("shareName",name);
        //是否是章节过来的
        bundle.putBoolean("isZt",isZt);
        bundle.putInt("num",num);
        TestPageFragment fragment = new TestPageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * The "shareName" argument, placed in front of the paper name in the shared title.
     */
    private String name = "";
    // 提示充值VIP或者分享到微信
    private void showDialog() {
        // The dialog cannot be cancelled, so the user has to pick sharing, cancel (which finishes
        // the host activity) or the VIP payment screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示");
        builder.setCancelable(false);
        builder.setMessage("你可以选择以下选项继续答题。");
        //-1
        builder.setPositiveButton("分享到微信", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                shareCourse(dialog);
            }
        });
        //-3
        builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               getActivity().finish();
            }
        });
//-2
        builder.setNegativeButton("充值VIP", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               gotoActivity(PayVipActivity.class);
            }
        });
        builder.show();
    }
    /**
     * Shares the current question's paper name and paper id; the dialog is dismissed only when the
     * share completes, and an error or cancel finishes the host activity.
     */
    private void shareCourse(DialogInterface dialog) {
        QuestionModel questionModel = TestHubHelper.get().getQuestionList().get(questionNum);
        ShareUtils.share((AppCompatActivity) getActivity(), getString(R.string.app_name), "题库练习",
                name +"-"+questionModel.getExam_info().getExam_paper_name(),
                null,"https://admin.sharehost.example/index.php/api/Publics/classList?id="+questionModel.getExam_info().getExam_paper_id()
                ,new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object>
                            hashMap) {
                        isShare = false;
                        // The presenter answers through onGetShareTime, which grants App.isVip = 2
                        // on code 1.
                        mPresenter.getShareTime();
                        //如果分享成功，刷新VIP方可以用
                        if (isShare){
                            mPresenter.getIsVip();
                        }
                        showToast("分享成功");
                        dialog.dismiss();
                    }
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        showToast("分享出错");
                        throwable.printStackTrace();
                        // A failed share closes the whole practice screen, not just the dialog.
                        getActivity().finish();
                    }
                    @Override
                    public void onCancel(Platform platform, int i) {
                        showToast("取消分享");
                        getActivity().finish();
                    }
                });
    }
    @Override
    public void onGetIsVip(int code, String message, VipModel data) {
        if (code == 1){
            App.isVip = data.getIsvip();
        }
    }

    @Override
    public void onGetShareTime(int code, String message) {
       if (code == 1){
           isShare = true;
           App.isVip = 2;
       }
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        questionNum = getArguments().getInt("questionNum");
        isMeeting = getArguments().getBoolean("isMeeting");
        isKslx = getArguments().getBoolean("isKslx");
        isZt = getArguments().getBoolean("isZt");
        name = getArguments().getString("shareName");
        num = getArguments().getInt("num");
        // Meeting mode hides the option list, the explanation button and the answer line, leaving
        // only the content that stays visible by default.
        if (isMeeting) {
            //是会议室报名进来的，就只显示正确答案，不显示解析
            rvAnswers.setVisibility(View.GONE);
            tv_jiexi.setVisibility(View.GONE);
            linear_answer.setVisibility(View.GONE);
        }
        // The gate runs only when App.isVip is not 1 and the screen is neither meeting nor exam
        // practice; App.isVip 2 then passes, and any other value shows the dialog from index 5 on,
        // so index 4 opens freely while index 5 prompts.
        if (App.isVip != 1 && !isMeeting && !isKslx){
             if (isZt && App.isVip==1){

             }else {
                 if (App.isVip == 2){

                 }else {
                     if (questionNum>4){
                         showDialog();
                     }
                 }
             }
        }
       // questionNum must be a valid index into the shared list, since get throws otherwise.
       QuestionModel model = TestHubHelper.get().getQuestionList().get(questionNum);
        String choiceText="";
        String chosenLetters= "";
        if (!isKslx) {
            //选择答案
            if (model.getUser_answer() != null && !"".equals(model.getUser_answer()) && (isMeeting || !("未作答".equals(model.getUser_answer())))) {
                       if (model.getUser_answer() != null) {
                           // The answer is a comma-separated list of letters, and A to F select
                           // options 0 to 5, so "B,D" selects options 1 and 3; the option list
                           // must be long enough for the highest letter.
                           String[] split = model.getUser_answer().split(",");
                           for (int i = 0; i < split.length; i++) {
                               if ("A".equals(split[i])) {
                                   model.getExam_info().getExam_answer().get(0).setSelect(true);
                               }
                               if ("B".equals(split[i])) {
                                   model.getExam_info().getExam_answer().get(1).setSelect(true);
                               }
                               if ("C".equals(split[i])) {
                                   model.getExam_info().getExam_answer().get(2).setSelect(true);
                               }
                               if ("D".equals(split[i])) {
                                   model.getExam_info().getExam_answer().get(3).setSelect(true);
                               }
                               if ("E".equals(split[i])) {
                                   model.getExam_info().getExam_answer().get(4).setSelect(true);
                               }
                               if ("F".equals(split[i])) {
                                   model.getExam_info().getExam_answer().get(5).setSelect(true);
                               }
                           }
                       }
                    linear_two.setVisibility(View.VISIBLE);
                    linear_button.setVisibility(View.VISIBLE);
                    tv_jiexi.setVisibility(View.GONE);
                    // The correct answer comes from answer_name1 when it is non-null, otherwise
                    // from exam_answer.
                    tv_answerInfo.setText("正确答案" + (model.getAnswer_name1() != null ? model.getAnswer_name1().getAnswer_name() : model.getExam_answer().getAnswer_name()) + ",你选择的选项" + choiceText);
                    tv_analysis.setText(TestHubHelper.get().getQuestionList().get(questionNum).getExam_info().getAnalysis());
                // Previous asks the host to move back unless this is index 0, which shows a toast
                // instead.
                test_page_last.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (questionNum != 0) {
                            if (nextCallBack != null) {
                                nextCallBack.last(questionNum - 2);
                            }
                        } else {
                            showToast("已是第一题");
                        }
                    }
                });
                test_page_next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (nextCallBack != null) {
                            nextCallBack.next(questionNum);
                        }
                    }
                });
            }
        }
        // isAnswered decides, together with is_analysis_show, whether the answer and analysis panel
        // opens on entry. It starts true, so reaching here without any answer data keeps it open.
        boolean isAnswered = true;
        // This second pass runs in every mode, including exam practice, and builds chosenLetters
        // for the answer line.
        if (model.getUser_answer() != null && !"".equals(model.getUser_answer()) && !("未作答".equals(model.getUser_answer()))) {
            String[] split = model.getUser_answer().split(",");
            // Reset to false before the loop; only the last entry of the split decides the final
            // value.
            isAnswered = false;
            for (int i = 0; i < split.length; i++) {
                if ("A".equals(split[i])) {
                    model.getExam_info().getExam_answer().get(0).setSelect(true);
                    chosenLetters = chosenLetters + "A";
                } else if ("B".equals(split[i])) {
                    model.getExam_info().getExam_answer().get(1).setSelect(true);
                    chosenLetters = chosenLetters +"B";
                }else if ("C".equals(split[i])) {
                    model.getExam_info().getExam_answer().get(2).setSelect(true);
                    chosenLetters = chosenLetters + "C";
                }else if ("D".equals(split[i])) {
                    model.getExam_info().getExam_answer().get(3).setSelect(true);
                    chosenLetters = chosenLetters + "D";
                }else if ("E".equals(split[i])) {
                    model.getExam_info().getExam_answer().get(4).setSelect(true);
                    chosenLetters = chosenLetters + "E";
                }else if ("F".equals(split[i])) {
                    model.getExam_info().getExam_answer().get(5).setSelect(true);
                    chosenLetters = chosenLetters + "F";
                }
                // Any entry other than "未作答" sets isAnswered true; chosenLetters gathers every
                // letter, for example "BD" for "B,D".
                if (!"未作答".equals(split[i])){
                    isAnswered = true;
                }else {
                    isAnswered = false;
                }
            }
        }else {
            // With no usable recorded answer, the letters are rebuilt from select flags already on
            // the options, so flags on 0 and 2 give "AC"; any index of 5 or more maps to "F".
            for (int i = 0; i < model.getExam_info().getExam_answer().size(); i++) {
                if (model.getExam_info().getExam_answer().get(i).isSelect()){
                    if (i == 0){
                        chosenLetters = chosenLetters + "A";
                    }else if (i == 1){
                        chosenLetters = chosenLetters + "B";
                    }else if (i == 2){
                        chosenLetters = chosenLetters + "C";
                    }else if (i == 3){
                        chosenLetters = chosenLetters + "D";
                    }else if (i == 4){
                        chosenLetters = chosenLetters + "E";
                    }else {
                        chosenLetters = chosenLetters + "F";
                    }
                }
            }
            // No selected option means nothing was answered, so the panel stays closed unless the
            // question forces analysis.
            if ("".equals(chosenLetters)){
                isAnswered = false;
            }
        }
        // The panel opens when the question's is_analysis_show is 1 or an answer was found.
        if (model.getIs_analysis_show()==1 || isAnswered){
            linear_two.setVisibility(View.VISIBLE);
            tv_jiexi.setVisibility(View.GONE);
            // answer_name1 is preferred when it is present and has a non-empty name; otherwise
            // exam_answer supplies the correct answer.
            if (model.getAnswer_name1() != null && !"".equals(model.getAnswer_name1().getAnswer_name())) {
                tv_answerInfo.setText("正确答案" + model.getAnswer_name1().getAnswer_name() + ",你选择的选项为" + chosenLetters);
            }else {
                tv_answerInfo.setText("正确答案" + model.getExam_answer().getAnswer_name() + ",你选择的选项为" + chosenLetters);
            }
            tv_analysis.setText(TestHubHelper.get().getQuestionList().get(questionNum).getExam_info().getAnalysis());
            // These handlers behave like the ones set in the earlier block; setting them again
            // just replaces those listeners.
            test_page_last.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (questionNum != 0) {
                        if (nextCallBack != null) {
                            nextCallBack.last(questionNum - 2);
                        }
                    } else {
                        showToast("已是第一题");
                    }
                }
            });
            test_page_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (nextCallBack != null) {
                        nextCallBack.next(questionNum);
                    }
                }
            });
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }
    @Override
    protected void initView_Bindings() {
        try {
            QuestionModel questionModel = TestHubHelper.get().getQuestionList().get(questionNum);
            QuestionModel.ExamInfoBean examInfo = questionModel.getExam_info();
            tvName.setText(examInfo.getExam_paper_name());
            // Stored for the image tap handler; the image view is hidden when this source is
            // empty.
            imgUrl = examInfo.getImg_src();
            ImageLoader.loadImage(getContext(),ivImg,examInfo.getImg_src());
            if (TextUtils.isEmpty(examInfo.getImg_src())) {
                ivImg.setVisibility(View.GONE);
            } else {
                ivImg.setVisibility(View.VISIBLE);
            }
            try {
                // The question's num is zero-based, so "3" with 10 questions shows "4/10"; a value
                // that is not a number leaves the progress text as it was.
                int qn = Integer.parseInt(examInfo.getNum());
                tvProgress.setText(String.format("%s/%s", qn + 1, examInfo.getExam_num()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Meeting mode shows the title with no question-type prefix; otherwise the type name
            // in parentheses comes first in light blue.
            if (isMeeting) {
                tvQuestion.setText(new SpanUtils().append("")
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.light_blue))
                        .append(examInfo.getExam_title())
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_333333))
                        .create());
            } else {
                tvQuestion.setText(new SpanUtils().append("(" + examInfo.getType_name() + ") ")
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.light_blue))
                        .append(examInfo.getExam_title())
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_333333))
                        .create());
            }

            // The adapter is bound to the same list that onItemClick reads and changes.
            datas = examInfo.getExam_answer();
            bindList(rvAnswers, R.layout.test_page_item_layout, datas, new LinearLayoutManager(getContext()));
        }catch (Exception e){
           tvName.setText("题目信息不完整!");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds to the view the base class inflated, so the fields above are filled
        // only after this returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound views must not be touched after this point.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_jiexi)
    public void onJeixi() {
        linear_two.setVisibility(View.VISIBLE);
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
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // linear becomes visible on the first tap of any option.
        linear.setVisibility(View.VISIBLE);
        String chosenLetters = "";
        try {
            QuestionModel model = TestHubHelper.get().getQuestionList().get(questionNum);
            //是多选
            int shuType = TestHubHelper.get().getQuestionList().get(questionNum).getExam_info().getType();
            // Type 3 is handled as multiple choice: a tap toggles one option, and chosenLetters lists
            // every selected letter in option order, for example options 0 and 2 give "AC".
            if (shuType==3){
                // A multiple-choice tap flips only the tapped option and leaves the others as they
                // are, so tapping a selected option clears it.
                QuestionModel.ExamInfoBean.ExamAnswerBeanX bean = datas.get(position);
                bean.setSelect(!bean.isSelect());
                datas.set(position,bean);
                getAdapter().notifyDataSetChanged();
                TestHubHelper.get().getQuestionList().get(questionNum).getExam_info().setExam_answer(datas);
                // For multiple choice the panel stays closed and the explanation button appears,
                // so the user can keep choosing before looking.
                tv_jiexi.setVisibility(View.VISIBLE);
                // Letters are collected in option order, not tap order; selecting D and then A
                // still gives "AD".
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).isSelect()){
                        switch (i){
                            case 0:
                                chosenLetters = chosenLetters + "A";
                                model.getExam_info().getExam_answer().get(0).setSelect(true);
                                break;
                            case 1:
                                chosenLetters = chosenLetters + "B";
                                model.getExam_info().getExam_answer().get(1).setSelect(true);
                                break;
                            case 2:
                                chosenLetters = chosenLetters + "C";
                                model.getExam_info().getExam_answer().get(2).setSelect(true);
                                break;
                            case 3:
                                chosenLetters = chosenLetters + "D";
                                model.getExam_info().getExam_answer().get(3).setSelect(true);
                                break;
                            case 4:
                                chosenLetters = chosenLetters + "E";
                                model.getExam_info().getExam_answer().get(4).setSelect(true);
                                break;
                            case 5:
                                chosenLetters = chosenLetters + "F";
                                model.getExam_info().getExam_answer().get(5).setSelect(true);
                                break;
                            default:break;
                        }
                    }
                }
            }else {
                // Single choice: the tapped option is marked selected first, and then the loop below
                // clears every other option. Only positions 0 to 5 get a letter in chosenLetters.
                switch (position){
                    case 0:
                        chosenLetters = chosenLetters + "A";
                        model.getExam_info().getExam_answer().get(0).setSelect(true);
                        break;
                    case 1:
                        chosenLetters = chosenLetters + "B";
                        model.getExam_info().getExam_answer().get(1).setSelect(true);
                        break;
                    case 2:
                        chosenLetters = chosenLetters + "C";
                        model.getExam_info().getExam_answer().get(2).setSelect(true);
                        break;
                    case 3:
                        chosenLetters = chosenLetters + "D";
                        model.getExam_info().getExam_answer().get(3).setSelect(true);
                        break;
                    case 4:
                        chosenLetters = chosenLetters + "E";
                        model.getExam_info().getExam_answer().get(4).setSelect(true);
                        break;
                    case 5:
                        chosenLetters = chosenLetters + "F";
                        model.getExam_info().getExam_answer().get(5).setSelect(true);
                        break;
                    default:break;
                }
                // Single choice opens the answer panel at once and hides the explanation button
                // while keeping its space.
                linear_two.setVisibility(View.VISIBLE);
                tv_jiexi.setVisibility(View.INVISIBLE);
                // Each option's flag becomes true only at the tapped position, so the option
                // chosen before is cleared.
                for (int i = 0; i < datas.size(); i++) {
                    QuestionModel.ExamInfoBean.ExamAnswerBeanX bean = datas.get(i);
                    bean.setSelect(i == position);
                    datas.set(i,bean);
                }
                getAdapter().notifyDataSetChanged();
                TestHubHelper.get().getQuestionList().get(questionNum).getExam_info().setExam_answer(datas);
            }
            // answer_name1 is used when it is non-null with a non-empty name; otherwise the
            // correct answer comes from exam_answer.
            if (TestHubHelper.get().getQuestionList().get(questionNum).getAnswer_name1() != null && !"".equals(TestHubHelper.get().getQuestionList().get(questionNum).getAnswer_name1().getAnswer_name())) {
                tv_answerInfo.setText("正确答案" + TestHubHelper.get().getQuestionList().get(questionNum).getAnswer_name1().getAnswer_name() + ",你选择的选项为" + chosenLetters);
            }else {
                tv_answerInfo.setText("正确答案" + TestHubHelper.get().getQuestionList().get(questionNum).getExam_answer().getAnswer_name() + ",你选择的选项为" + chosenLetters);
            }
            tv_analysis.setText(TestHubHelper.get().getQuestionList().get(questionNum).getExam_info().getAnalysis());
            // The same previous and next behaviour is bound again after each tap.
            test_page_last.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (questionNum != 0){
                        if (nextCallBack!=null) {
                            nextCallBack.last(questionNum - 2);
                        }
                    }else {
                        showToast("已是第一题");
                    }
                }
            });
            test_page_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (nextCallBack!=null) {
                        nextCallBack.next(questionNum);
                    }
                }
            });
        }catch (Exception e){
            // Any exception is only printed, so the panel may be left half updated.
            e.printStackTrace();
        }
    }
    /**
     * @param itemView 子视图
     * @param examAnswer 选项数据
     */
    @Override
    protected void convertView(RecyclerView recyclerView, BaseViewHolder itemView, QuestionModel.ExamInfoBean.ExamAnswerBeanX examAnswer) {
        // The letter comes from the row's layout position, not from the data, so the first row is
        // always "A".
        itemView.setText(R.id.chk_selectState,getSort(itemView.getLayoutPosition()));
        itemView.setText(R.id.tv_answerText,examAnswer.getTitle());
        // The check state and text colour both follow the option's select flag, which is why
        // changes to that flag are followed by notifyDataSetChanged.
        itemView.setChecked(R.id.chk_selectState,examAnswer.isSelect());
        itemView.setTextColor(R.id.chk_selectState, examAnswer.isSelect() ? ContextCompat.getColor(getContext(), R.color.color_answer_white) : ContextCompat.getColor(getContext(), R.color.color_answer_dark));
    }
    private CharSequence getSort(int position) {
        // The modulo keeps the index inside the 26-letter string, so any position maps to a
        // letter.
        char c = sortString.charAt(position % sortString.length());
        return String.valueOf(c);
    }
}
