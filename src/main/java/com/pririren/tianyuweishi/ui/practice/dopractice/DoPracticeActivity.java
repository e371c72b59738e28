/*
 * Runs one practice or exam session as a ViewPager with one page per question, plus an answer
 * sheet page in the "zt" and "kslx" modes. startTest stores the questions in TestHubHelper and
 * passes only the name, exam id, mode string and continue flag as extras, which onFirstIn reads to
 * set the mode flags and pick a page to resume at. The presenter's replies arrive in the on...
 * callbacks: VIP status, remaining time, collect toggles, more questions and the exit save. A
 * countdown saves the seconds left to preferences on every tick and opens the answer sheet for
 * submission when it ends. The back dialog turns each question's answer into a numbered string,
 * sends the list as JSON, and a successful exit reply closes the screen.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.App;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ShareUtils;
import com.pririren.tianyuweishi.ui.mine.vip.VipModel;
import com.pririren.tianyuweishi.ui.practice.dopractice.answersheet.AnswerSheetActivity;
import com.pririren.tianyuweishi.ui.practice.dopractice.testpagelist.TestPageFragment;
import com.pririren.tianyuweishi.ui.practice.dopractice.testpagelist.sheet.AnswerSheetFragment;
import com.pririren.tianyuweishi.ui.practice.testreport.AnswerToSubmit;
import com.pririren.tianyuweishi.ui.practice.testreport.TestReportModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lnkj.lnlibrary.helper.helper.DialogManager;
import lnkj.lnlibrary.helper.helper.TimeHelper;
import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;
import lnkj.lnlibrary.util.utilcode.LogUtils;
import lnkj.lnlibrary.util.utilcode.SPUtils;
import lnkj.lnlibrary.util.utilcode.ToastUtils;

//开始答题的界面
public class DoPracticeActivity extends MVPBaseActivity<DoPracticeContract.View, DoPracticePresenter> implements DoPracticeContract.View {
    /**
     * Request code for the answer sheet; onActivityResult checks it before reading the chosen
     * position or the submit flag.
     */
    private static final int REQ_ANSWER_SHEET = 34;
    /**
     * Pages in pager order: one TestPageFragment per question, then the answer sheet page when
     * isZt or isOk is set. The adapter holds this same list object, so the list is cleared and
     * refilled in place and is never reassigned.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Questions read from TestHubHelper in onFirstIn; nextCallback compares page indexes with its
     * size to tell the last question.
     */
    private List<QuestionModel> questionList = new ArrayList<>();
    private List<QuestionContinueModel> continueList = new ArrayList<>();

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_card)
    ImageView ivCard;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_time)
    ImageView ivTime;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * The running countdown; startTimer cancels it before making a new one.
     */
    CountDownTimer timer;
    private TestPageAdapter pagerAdapter;
    /**
     * Seconds left in the exam. While it is negative startTimer starts nothing; 0 makes startTimer
     * reload the value onTick saved in preferences.
     */
    private long testTime = -1;
    /**
     * Remaining time as text for the toolbar and the time popup; it stays "--:--" until the first
     * tick.
     */
    private String timeStr = "--:--";
    /**
     * Index of the first unanswered question found in onFirstIn. The delayed Runnables read it
     * when they run and go to the page before it, so index 4 shows page 3.
     */
    private int position = 0;
    /**
     * Last page the user selected, set in onPageSelected. In ms mode the exit save gives questions
     * 0 through msPosition the answer "1".
     */
    private int msPosition = 0;
    private int pageOne = 0;

    @BindView(R.id.do_pratice)
    LinearLayout do_pratice;

    private boolean isContinueOk = false;
    /**
     * True only for mode "kslx"; passed to every page, and it adds the answer sheet page.
     */
    private boolean isOk = false;
    /**
     * True only for mode "zt"; passed to every page, adds the answer sheet page and enables the
     * VIP limit on resume.
     */
    private boolean isZt = false;
    private int isVip = 0;

    @Override
    public void onGetIsVip(int code, String msg, VipModel data) {
        // Only code 1 copies the flag into App.isVip, which onFirstIn compares with 1 and 2 when
        // choosing how far a resume may jump.
        if (code == 1) {
            App.isVip = data.getIsvip();
        }
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        // Asks the presenter for VIP status; the reply lands in onGetIsVip.
        mPresenter.getIsVip();
        // Extras come from startTest; getStringExtra returns null when a key is absent, so other
        // callers can leave these null.
        name = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("examId");
        isMs = getIntent().getStringExtra("ms");
        isContinue = getIntent().getBooleanExtra("isContinue",false);
        // The mode string sets at most one of isMeeting ("ms"), isOk ("kslx") and isZt ("zt"); any
        // other value leaves all three false.
        if ("ms".equals(isMs)) {
            isMeeting = true;
        } else {
            isMeeting = false;
        }
        if ("kslx".equals(isMs)) {
            isOk = true;
        } else {
            isOk = false;
        }
        if ("zt".equals(isMs)) {
            isZt = true;
        } else {
            isZt = false;
        }
        if (isMeeting) {
            do_pratice.setVisibility(View.GONE);
        }

        // startTest refuses a null or empty list, so get(0) below has an element when the screen
        // is opened that way.
        questionList = TestHubHelper.get().getQuestionList();
        // Only ms mode with no stored answer on the first question takes this branch.
        if (isMeeting && questionList.get(0).getUser_answer() == null) {
            for (int i = 0; i < questionList.size(); i++) {
                // The posted Runnable reads the position field when it runs, 300 ms later. No
                // question has an answer yet, so the loop stops at the first one and the pager
                // stays at the start.
                position = i;
                if (isMeeting) {
                    mViewPager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mViewPager.setCurrentItem(position - 1, true);
                        }
                    }, 300L);
                }
                break;
            }

        }
        // Resume: when the first question has a stored answer other than the 未作答 marker, scan for
        // the first answer that is 未作答 or empty. A null answer passes both checks and is skipped
        // as answered. Example: answers A, B, "" give position 2 and the pager goes to page 1.
        if (questionList.get(0).getUser_answer() != null && !"未作答".equals(questionList.get(0).getUser_answer())) {
            for (int i = 0; i < questionList.size(); i++) {
                if (!"未作答".equals(questionList.get(i).getUser_answer()) && !"".equals(questionList.get(i).getUser_answer())) {
                    continue;
                } else {
                    position = i;
                    // Each branch here schedules the same delayed jump, except zt mode with
                    // App.isVip equal to 2 and position above 5, which opens the VIP dialog and
                    // does not move.
                    if (isMeeting || App.isVip == 1) {
                        mViewPager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mViewPager.setCurrentItem(position - 1, true);
                            }
                        }, 300L);
                    } else if (isZt && App.isVip == 1) {
                        mViewPager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mViewPager.setCurrentItem(position - 1, true);
                            }
                        }, 300L);
                    } else if (isZt && App.isVip == 2) {
                        // Example: position 5 still jumps to page 4, while position 6 shows the
                        // VIP dialog.
                        if (position > 5) {
                            showDialogVip();
                        } else {
                            mViewPager.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mViewPager.setCurrentItem(position - 1, true);
                                }
                            }, 300L);
                        }


                    } else {
                        mViewPager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mViewPager.setCurrentItem(position - 1, true);
                            }
                        }, 300L);
                    }
                    // Leaves after the first unanswered question, so only one jump is scheduled.
                    return;
                }
            }
        }

    }

    /**
     * Passed to every page and joined with the paper name in the share title.
     */
    private String name = "";
    private String isMs = "";
    private boolean isShare = false;

    /**
     * Offers sharing, cancel or the VIP option. Cancel closes the screen; after a share the dialog
     * is dismissed only in the completed case.
     */
    private void showDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setTitle("提示");
        dialog.setMessage("你可以选择以下选项继续答题。");
        dialog.setPositiveButton("分享到微信", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                shareCourse(dialogInterface);
            }
        });
        dialog.setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });
        dialog.setNegativeButton("充值VIP", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                showToast("充值VIP");
            }
        });
        dialog.show();
    }

    /**
     * Page number for requesting more questions; each page is taken as 20 questions.
     */
    private int page = 1;
    /**
     * Shown after the last question; confirming asks the presenter for the next page of this exam.
     */
    private void dialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setTitle("提示");
        dialog.setMessage("是否继续答题。");
        dialog.setPositiveButton("继续", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Continue mode derives the next page from how many questions are held. Example:
                // 40 questions give 40/20+1 = 3; 45 give 45/20+2 = 4.
                if (isContinue) {
                    if (questionList.size() % 20 == 0) {
                        page = questionList.size() / 20 + 1;
                    } else {
                        page = questionList.size() / 20 + 2;
                    }
                } else {
                    // Otherwise the counter starts at 1 and is advanced, so the first request asks
                    // for page 2.
                    page++;
                }

                mPresenter.getAnswerList(id,page);
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Like showDialog but with no message and no share button; cancel closes the screen and the
     * other button only shows a toast.
     */
    private void showDialogVip() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setTitle("提示");
        dialog.setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });
        dialog.setNegativeButton("充值VIP", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                showToast("充值VIP");
            }
        });
        dialog.show();
    }

    /**
     * 微信分享
     */
    private void shareCourse(final DialogInterface dialogInterface) {
        // The title and share target use the first question's paper name and paper id, so the list
        // must hold at least one question.
        ShareUtils.share(DoPracticeActivity.this,
                getString(R.string.app_name),
                "天羽卫仕",
                name + "-" + questionList.get(0).getExam_info().getExam_paper_name(),
                null,
                "https://share.example/index.php/api/Publics/classList?id=" + questionList.get(0).getExam_info().getExam_paper_id(),
                new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        // A completed share reports to the presenter and dismisses the dialog,
                        // leaving the screen open; error and cancel close the screen.
                        mPresenter.getShareTime();
                        showToast("分享成功");
                        dialogInterface.dismiss();
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        showToast("分享出错");
                        throwable.printStackTrace();
                        finish();
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        showToast("取消分享");
                        finish();
                    }
                });
    }

    /**
     * Puts the questions in the shared TestHubHelper rather than the Intent and sends only the
     * strings and the flag as extras. A null or empty list shows a toast and starts nothing.
     */
    public static void startTest(Context context, List<QuestionModel> questions, String ms, String name, String examId, boolean isContinue) {
        if (questions == null || questions.size()<=0) {
            ToastUtils.showShort("试题数量为0");
            return;
        }
        TestHubHelper.get().getQuestionList().clear();
        Intent intent = new Intent(context, DoPracticeActivity.class);
        TestHubHelper.get().setQuestionList(questions);
        intent.putExtra("name", name);
        intent.putExtra("examId", examId);
        intent.putExtra("ms", ms);
        intent.putExtra("isContinue", isContinue);

        context.startActivity(intent);
    }

    private PopupWindow pop;
    private AnswerSheetFragment answerSheetFragment;
    @Override
    protected void initView_Bindings() {
        // Questions are renumbered 1 to n only when exactly 20 are held.
        if (questionList.size()==20) {
            for (int i = 0; i < TestHubHelper.get().getQuestionList().size(); i++) {
                TestHubHelper.get().getQuestionList().get(i).setNumber(i + 1);
            }
        }
        // The adapter gets the fragments list object itself, so clearing or filling that list and
        // then calling notifyDataSetChanged changes the pages.
        pagerAdapter = new TestPageAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                System.out.println("onPageScrolled");
            }

            @Override
            public void onPageSelected(int pos) {
                System.out.println("onPageSelected");
                try {
                    msPosition = pos;
                    QuestionModel data = TestHubHelper.get().getQuestionList().get(pos);
                    if (data.getExam_info().getIs_collect() == 1) {
                        chkCellect.setChecked(true);
                    } else {
                        chkCellect.setChecked(false);
                    }
                } catch (Exception e) {
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {
                System.out.println("onPageScrollStateChanged");

            }
        });
        // Filled after setAdapter; the notifyDataSetChanged below makes the pager show these
        // pages.
        fragments.clear();
        for (int i = 0; i < questionList.size(); i++) {
            // Each page gets its own index, the three mode flags, the name and the question total.
            TestPageFragment pageFragment = TestPageFragment.newInstance(i, isMeeting, isOk, isZt, name, questionList.size());
            pageFragment.setNextCallBack(nextCallback);
            fragments.add(pageFragment);
        }
        // The answer sheet page goes last; picking an item on it moves the pager to that
        // question's page.
        if (isZt || isOk) {
            answerSheetFragment = new AnswerSheetFragment();
            answerSheetFragment.setItemClick(new AnswerSheetFragment.ItemClick() {
                @Override
                public void onSelect(int i) {
                    mViewPager.setCurrentItem(i, true);
                }
            });
            fragments.add(answerSheetFragment);
        }

        pagerAdapter.notifyDataSetChanged();
        // Reads the question at the current page, so the list needs at least one question here.
        chkCellect.setChecked(questionList.get(mViewPager.getCurrentItem()).getExam_info().getIs_collect() == 1);


        // Asks for the time left on this paper by the first question's paper id; any exception
        // from reading it is only printed.
        try {
            if (questionList != null && questionList.size() > 0) {
                String examPaperId = questionList.get(0).getExam_info().getExam_paper_id() + "";
                mPresenter.getAnswerTime(examPaperId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onPaused() {

    }

    @Override
    protected void onReady() {
        // Outside ms mode the countdown is started from testTime, which does nothing while it is
        // still -1.
        if (!isMeeting) {
            startTimer();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binds the @BindView fields and @OnClick methods to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back)
    public void onIvBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.iv_card)
    public void onIvCardClicked() {
        // The answer sheet returns either a chosen position or a submit flag, handled in
        // onActivityResult.
        Intent intent = new Intent(getContext(), AnswerSheetActivity.class);
        startActivityForResult(intent, REQ_ANSWER_SHEET);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with isSubmit true closes this screen; otherwise the pager moves to the
        // returned position, 0 when none was set.
        if (requestCode == REQ_ANSWER_SHEET && resultCode == RESULT_OK) {
            //获取选择的下标
            if (data.getBooleanExtra("isSubmit", false)) {
                finish();
                return;
            }
            final int index = data.getIntExtra("position", 0);
            mViewPager.setCurrentItem(index, true);
        }
    }

    @OnClick(R.id.iv_time)
    public void onIvTimeClicked() {
        // Shows the time left and how many questions have no selected option, stopping the
        // countdown while it is open. This local pop hides the field of the same name, so
        // showMorePop does not see it.
        PopupWindow pop = new PopupWindow(getContext());
        View v = LayoutInflater.from(getContext()).inflate(R.layout.pop_time_layout, null, false);
        TextView tvTime = v.findViewById(R.id.tv_time);
        TextView tvTestCount = v.findViewById(R.id.tv_test_count);
        tvTime.setText(String.format("考试时间剩余:%s", timeStr));
        List<QuestionModel> questions = TestHubHelper.get().getQuestionList();

        //总数
        int count = questions.size();
        int undoneCount = 0;
        // A question counts as done when any of its options is selected; stored user answers are
        // not checked. Example: 20 questions with 3 having a selection show 17 left.
        for (int i = 0; i < questions.size(); i++) {
            QuestionModel data = questions.get(i);
            List<QuestionModel.ExamInfoBean.ExamAnswerBeanX> options = data.getExam_info().getExam_answer();

            //是否完成
            boolean isDone = false;
            for (int j = 0; j < options.size(); j++) {
                if (options.get(j).isSelect()) {
                    isDone = true;
                    break;
                }
            }

            if (!isDone) {
                undoneCount++;
            }
        }

        tvTestCount.setText(String.format("共%s道题，还剩%s道未做", count, undoneCount));
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
            }
        });
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissing restarts the countdown from testTime, which onTick left at the last
                // second counted.
                startTimer();
            }
        });
        pop.setContentView(v);
        pop.setBackgroundDrawable(null);
        pop.setOutsideTouchable(true);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.showAtLocation(ivTime, Gravity.CENTER, 0, 0);

        // Stopped after showing; the last tick has already saved testTime, so the restart
        // continues from there.
        stopTimer();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.do_pratice_main_layout;
    }

    @Override
    protected void onDestroyed() {
        // A timer started by a late remaining-time reply must not outlive the screen.
        stopTimer();
    }

    @Override
    public void onGetPracticeReport(int code, String msg, TestReportModel entity) {

    }

    @OnClick(R.id.iv_more)
    public void onIvMoreClicked() {
        showMorePop();
    }





    /**
     * 显示修改字体大小和昼夜切换的弹框
     */
    private void showMorePop() {
        // A second tap on the more button closes the open popup instead of stacking another.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            return;
        }

        pop = new PopupWindow(getContext());
        View v = LayoutInflater.from(getContext()).inflate(R.layout.pop_test_more_layout, null, false);
        RadioGroup rgFontSize = v.findViewById(R.id.rg_fontSize);
        RadioGroup rgDN = v.findViewById(R.id.rg_Day_Night_Changer);
        // The listener is set before check() below, so restoring the saved size writes the same
        // value back.
        rgFontSize.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_fontSize1:
                        // The three buttons store sizes 1 to 3; the read below falls back to 1.
                        SPUtils.getInstance().put("fontSize", 1);
                        break;
                    case R.id.rb_fontSize2:
                        SPUtils.getInstance().put("fontSize", 2);
                        break;
                    case R.id.rb_fontSize3:
                        SPUtils.getInstance().put("fontSize", 3);
                        break;
                }
            }
        });
        int fontSize = SPUtils.getInstance().getInt("fontSize", 1);
        switch (fontSize) {
            case 1:
                rgFontSize.check(R.id.rb_fontSize1);
                break;
            case 2:
                rgFontSize.check(R.id.rb_fontSize2);
                break;
            case 3:
                rgFontSize.check(R.id.rb_fontSize3);
                break;
        }

        // Day is stored as 1 and night as 0; both buttons are recoloured so the checked one is
        // white and the other uses the accent colour.
        rgDN.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_day:
                        SPUtils.getInstance().put("dayNight", 1);
                        showToast("日间");
                        break;
                    case R.id.rb_night:
                        SPUtils.getInstance().put("dayNight", 0);
                        showToast("夜间");
                        break;
                }
                RadioButton dayRb = radioGroup.findViewById(R.id.rb_day);
                dayRb.setTextColor(dayRb.isChecked() ? ContextCompat.getColor(getContext(), R.color.white) : ContextCompat.getColor(getContext(), R.color.color_FF61C3CF));
                RadioButton nightRb = radioGroup.findViewById(R.id.rb_night);
                nightRb.setTextColor(nightRb.isChecked() ? ContextCompat.getColor(getContext(), R.color.white) : ContextCompat.getColor(getContext(), R.color.color_FF61C3CF));
            }
        });
        // Checking the saved mode runs the listener above, so the day or night toast and the
        // button colours appear each time the popup opens.
        int dnMode = SPUtils.getInstance().getInt("dayNight", 1);
        if (dnMode == 1) {
            rgDN.check(R.id.rb_day);
        } else {
            rgDN.check(R.id.rb_night);
        }

        pop.setContentView(v);
        pop.setBackgroundDrawable(null);
        pop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Drops the popup below the more icon, with no background.
        PopupWindowCompat.showAsDropDown(pop, ivMore, 0, 0, Gravity.BOTTOM);
    }

    @Override
    public void onGetAnswerTime(int code, String msg, TestTimeModel entity) {
        // Success replaces testTime with the seconds left from the reply and, outside ms mode,
        // starts the countdown; failure only shows the message.
        if (code == 1 && entity != null) {
            testTime = entity.getRemaining_time();
            if (!isMeeting) {
                startTimer();
            }

        } else {
            showToast(msg);
        }
    }

    private void startTimer() {
        // Any running countdown is cancelled first, so two never tick at once.
        stopTimer();
        // When testTime is 0 the value saved by onTick is used instead, or -1 when nothing was
        // saved.
        if (testTime == 0) {
            testTime = SPUtils.getInstance().getLong("testTime", -1);
        }
        // A negative value means no time is known, so no countdown starts.
        if (testTime < 0) {
            return;
        }
        tvTime.setText(timeStr);
        // CountDownTimer takes milliseconds: 1800 seconds become 1,800,000 ms, with a tick every
        // 1000 ms.
        timer = new CountDownTimer(testTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeStr = TimeHelper.second2String(millisUntilFinished / 1000);
                // testTime and the saved "testTime" follow each tick in seconds, so a later
                // startTimer resumes from here.
                testTime = millisUntilFinished / 1000;
                SPUtils.getInstance().put("testTime", testTime);
                if (tvTime != null) {
                    tvTime.setText(timeStr);
                }
            }

            @Override
            public void onFinish() {
                // 时间到，打开答题卡交卷
                Intent intent = new Intent(getContext(), AnswerSheetActivity.class);
                intent.putExtra("toSubmit", true);
                startActivity(intent);
                finish();
            }
        };
        timer.start();
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        // Confirming builds one AnswerToSubmit per question, sends the JSON to the presenter for
        // the report and for the exit save, and stores the helper's data. The screen itself closes
        // only when setUserExamOut gets code 1.
        new AlertDialog.Builder(getContext())
                .setMessage("确定要退出练习?退出后未完成的练习会保存在练习历史中?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        DialogManager.showDialog(getContext(), "保存中...");
                        List<QuestionModel> questions = TestHubHelper.get().getQuestionList();
                        // The paper id comes from the first question, so the list must not be
                        // empty.
                        String examId = questions.get(0).getExam_info().getExam_paper_id() + "";
                        // Index of the first question with an empty answer, found after the list
                        // is built; it stays 0 when every answer has content.
                        int finalSort = 0;
                        List<AnswerToSubmit> answerToSubmitList = new ArrayList<>();
                        // In ms mode no options are read: questions up to msPosition get "1" and
                        // later ones "". Example: msPosition 2 of 5 gives "1","1","1","","".
                        if (isMeeting) {
                            for (int j = 0; j < questions.size(); j++) {
                                //获取答案
                                QuestionModel question = questions.get(j);
                                AnswerToSubmit answerToSubmit = new AnswerToSubmit();
                                answerToSubmit.setExam_id(question.getExam_info().getExam_id() + "");
                                answerToSubmit.setSort(question.getExam_info().getNum() + "");
                                answerToSubmit.setType(question.getExam_info().getType() + "");
                                String chosenSorts = "";
                                if (j <= msPosition) {
                                    chosenSorts = chosenSorts + "1,";
                                }

                                //处理多选答案
                                if (chosenSorts.length() > 0) {
                                    // Drops the trailing comma, so "1," becomes "1".
                                    chosenSorts = chosenSorts.substring(0, chosenSorts.length() - 1);
                                }
                                answerToSubmit.setAnswer(chosenSorts);
                                answerToSubmitList.add(answerToSubmit);
                            }
                        } else {
                            for (int j = 0; j < questions.size(); j++) {
                                //获取答案
                                QuestionModel question = questions.get(j);
                                AnswerToSubmit answerToSubmit = new AnswerToSubmit();
                                answerToSubmit.setExam_id(question.getExam_info().getExam_id() + "");
                                answerToSubmit.setSort(question.getExam_info().getNum() + "");
                                answerToSubmit.setType(question.getExam_info().getType() + "");
                                String chosenSorts = "";

                                // A stored answer is a comma list of letters. It is mapped A–F to
                                // 1–6, so "A,C" gives "1,3,". Any other token adds nothing. With no
                                // stored answer the options selected here are read below.
                                if (question.getUser_answer() != null && !"未作答".equals(question.getUser_answer()) && !"".equals(question.getUser_answer())) {
                                    //把答案变成“1,2,3”序号
                                    if (question.getUser_answer() != null) {
                                        String[] letters = question.getUser_answer().split(",");
                                        for (int k = 0; k < letters.length; k++) {
                                            switch (letters[k]) {
                                                case "A":
                                                    chosenSorts = chosenSorts + "1,";
                                                    break;
                                                case "B":
                                                    chosenSorts = chosenSorts + "2,";
                                                    break;
                                                case "C":
                                                    chosenSorts = chosenSorts + "3,";
                                                    break;
                                                case "D":
                                                    chosenSorts = chosenSorts + "4,";
                                                    break;
                                                case "E":
                                                    chosenSorts = chosenSorts + "5,";
                                                    break;
                                                case "F":
                                                    chosenSorts = chosenSorts + "6,";
                                                    break;
                                            }
                                        }
                                    }

                                } else {
                                    //没有做的题
                                    StringBuilder stringBuilder = new StringBuilder();
                                    // Selected options' sort values are joined with commas and one
                                    // comma is added so the trim below works the same way.
                                    // Example: options 2 and 4 give "2,4," then "2,4"; none
                                    // selected gives "," then "".
                                    List<QuestionModel.ExamInfoBean.ExamAnswerBeanX> options = question.getExam_info().getExam_answer();
                                    for (int k = 0; k < options.size(); k++) {
                                        if (options.get(k).isSelect()) {
                                            stringBuilder.append(stringBuilder.length() == 0 ? "" : ",").append(options.get(k).getSort());
                                        }
                                    }
                                    chosenSorts = stringBuilder.toString() + ",";
                                }


                                //处理多选答案
                                if (chosenSorts.length() > 0) {
                                    // Each path leaves one trailing comma or an empty string, so
                                    // cutting one character gives the plain list: "1,3," becomes
                                    // "1,3".
                                    chosenSorts = chosenSorts.substring(0, chosenSorts.length() - 1);
                                }
                                answerToSubmit.setAnswer(chosenSorts);
                                answerToSubmitList.add(answerToSubmit);
                            }
                        }


                        String answer = JSON.toJSONString(answerToSubmitList);
                        LogUtils.d(answer);
                        // Example: answers "1", "", "2" set finalSort to 1.
                        for (int j = 0; j < answerToSubmitList.size(); j++) {
                            if ("".equals(answerToSubmitList.get(j).getAnswer())) {
                                finalSort = j;
                                break;
                            }

                        }

                        // Both requests get the same paper id and the same JSON answer list.
                        mPresenter.getPracticeReport(examId, answer);

                        mPresenter.setUserExamOut(examId, answer, finalSort);


                        // Stores the helper's data right away, without waiting for either reply.
                        TestHubHelper.get().storeData();

                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {

        // Stops ticking while the screen is paused; testTime keeps the last tick, so a later
        // startTimer resumes from it.
        stopTimer();
        super.onPause();
    }

    @Override
    public void onGetShareTime(int code, String msg) {

    }


    @BindView(R.id.chk_cellect)
    CheckBox chkCellect;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /** The question whose star was tapped last; the collect reply applies to it. */
    private int collectIndex;
    @OnClick(R.id.chk_cellect)
    public void onViewClicked() {
        try {
            collectIndex = mViewPager.getCurrentItem();
            QuestionModel data = TestHubHelper.get().getQuestionList().get(collectIndex);
            String examPaperId = data.getExam_info().getExam_paper_id() + "";
            String examId = data.getExam_info().getExam_id() + "";
            mPresenter.setExamCollect(examPaperId, examId, data.getExam_info().getIs_collect() == 1 ? 2 : 1);
        } catch (Exception e) {
            // Nothing was sent, as on the answer sheet page, so the box goes back.
            chkCellect.setChecked(!chkCellect.isChecked());
        }

    }

    @Override
    public void onsetExamCollect(int code, String msg, int state) {
        // On success the question that was tapped, not the page shown now, is updated, so moving
        // on before the reply does not mark the wrong question. The message is shown in every
        // case.
        if (code == 1) {
            List<QuestionModel> questions = TestHubHelper.get().getQuestionList();
            int currentIndex = collectIndex;
            QuestionModel data = questions.get(currentIndex);
            // The reply state 1 marks the tapped question as collected. Any other state stores 0.
            if (state == 1) {
                data.getExam_info().setIs_collect(1);
            } else {
                data.getExam_info().setIs_collect(0);
            }
            questions.set(currentIndex, data);
        }
        showToast(msg);
    }

    @Override
    public void setUserExamOut(int code, String msg) {
        // Only a successful exit save closes the screen; the message is shown either way.
        if (code == 1)
            finish();
        showToast(msg);
    }

    private boolean isMeeting = false;
    private String id = "";
    /**
     * Set from the isContinue extra; in dialog() it makes the next page count from the questions
     * already held.
     */
    private Boolean isContinue = false;
    @Override
    public void onGetPractice(int code, String msg, List<QuestionModel> data) {
        // A code other than 1 is shown as the end of the questions; a success with an empty list
        // changes nothing.
        if (code == 1) {
            if (data.size() != 0) {
                // fragments is the same list the adapter holds, so it is rebuilt in place and then
                // picked up by notifyDataSetChanged below, the answer sheet page again last.
                fragments.clear();
                // New questions are appended to the shared list and every question is renumbered:
                // num becomes its 0-based index as text and exam_num the new total. Example: 20
                // held plus 20 new give nums "0" to "39" and exam_num 40.
                TestHubHelper.get().getQuestionList().addAll(data);
                for (int m = 0; m< TestHubHelper.get().getQuestionList().size(); m++){
                    TestHubHelper.get().getQuestionList().get(m).getExam_info().setNum(m+"");
                    TestHubHelper.get().getQuestionList().get(m).getExam_info().setExam_num(TestHubHelper.get().getQuestionList().size());
                }
                // Every page is created again for the whole list, each with the new total, not
                // just the new questions.
                for (int i = 0; i < TestHubHelper.get().getQuestionList().size(); i++) {
                    TestPageFragment pageFragment = TestPageFragment.newInstance(i, isMeeting, isOk, isZt, name, TestHubHelper.get().getQuestionList().size());
                    pageFragment.setNextCallBack(nextCallback);
                    fragments.add(pageFragment);
                }
                // The answer sheet page stays last, after the appended questions.
                if (isZt || isOk) {
                    fragments.add(answerSheetFragment);
                }

                // After a later page loads, the pager goes to its first question: page 3 goes to
                // index (3-1)*20 = 40.
                if (page != 1) {
                    mViewPager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mViewPager.setCurrentItem((page - 1) * 20, true);

                        }
                    }, 300L);
                }
                // Runs before the delayed jump, so the new pages exist when it fires.
                pagerAdapter.notifyDataSetChanged();
            }

        } else {
            showToast("已是最后一题");
        }

    }


    /**
     * Pages call next and last with their own index. Before the last question next moves one page
     * on after 300 ms; on the last it opens the continue dialog, or a toast when both isZt and
     * isOk are true, then moves on at once, which reaches the answer sheet page where there is
     * one.
     */
    private TestPageFragment.NextCallBack nextCallback = new TestPageFragment.NextCallBack() {
        @Override
        public void next(int position) {
            if (questionList != null) {
                if (position < questionList.size() - 1) {
                    mViewPager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                        }
                    }, 300L);
                } else {
                    if (!isZt) {
                        dialog();
                    } else {
                        if (!isOk) {
                            dialog();
                        } else {
                            showToast("已经是最后一题了");
                        }
                    }

                    try {
                        // ViewPager clamps an item past the last page to the last one; the empty
                        // catch covers anything thrown.
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                    } catch (Exception e) {

                    }

                }
            }

        }

        @Override
        public void last(int position) {
            // Moves back one page after 300 ms; on the first page it asks for item -1, which
            // ViewPager clamps to 0.
            if (questionList != null) {
                if (position > 0) {
                    mViewPager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1, true);
                        }
                    }, 300L);
                } else {
                    try {
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1, true);
                    } catch (Exception e) {

                    }

                }
            }
        }
    };


    /**
     * 练习页面的适配器
     */
    class TestPageAdapter extends FragmentPagerAdapter {
        /**
         * The same list object as the activity's fragments field, so it changes whenever that list
         * is refilled.
         */
        List<Fragment> fragments;

        public TestPageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        /**
         * With this constructor fragments stays null and the adapter reports no pages.
         */
        public TestPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments == null ? null : fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public long getItemId(int position) {
            // The answer sheet page keeps one id wherever it moves, so a question appended at its
            // old position gets a page of its own.
            return fragments.get(position) instanceof AnswerSheetFragment ? -1 : position;
        }

        @Override
        public int getItemPosition(Object object) {
            // On notifyDataSetChanged the answer sheet page is removed and placed again, while a
            // question page already created at an index keeps its place and is not replaced.
            return object instanceof AnswerSheetFragment ? POSITION_NONE : POSITION_UNCHANGED;
        }
    }
}
