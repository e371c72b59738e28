/*
 * Shows the analysis of one exam paper in a swipeable pager, one page per question, with a
 * right-side drawer and a star box for collecting a question. The intent's type decides whether
 * the presenter loads wrong answers, all answers or collected ones. onShowQueastion stores the
 * returned list in WrongHubHelper, adds one AnalysisListFragment per index and refreshes the
 * adapter. The star box mirrors is_collect of the page shown. A tap on it goes through
 * setExamCollect into onsetExamCollect, which updates the stored model at collectIndex. An answer
 * sheet can send back a page to jump to, and the drawer's next-test button loads a new practice.
 */
package com.pririren.tianyuweishi.ui.practice.analysis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.PopupWindowCompat;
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

import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.main.MainActivity;
import com.pririren.tianyuweishi.ui.practice.analysis.analysislist.AnalysisListFragment;
import com.pririren.tianyuweishi.ui.practice.analysis.analysissheet.AnalysisSheetActivity;
import com.pririren.tianyuweishi.ui.practice.dopractice.DoPracticeActivity;
import com.pririren.tianyuweishi.ui.practice.dopractice.QuestionModel;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;
import lnkj.lnlibrary.util.utilcode.SPUtils;

public class AnalysisActivity extends MVPBaseActivity<AnalysisContract.View, AnalysisPresenter> implements AnalysisContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_card)
    ImageView ivCard;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_open_close)
    ImageView iv_open_close;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.content_frame)
    LinearLayout contentFrame;
    @BindView(R.id.tv_nextTest)
    TextView tvNextTest;
    @BindView(R.id.tv_backHome)
    TextView tvBackHome;
    @BindView(R.id.mDrawerLayout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.right_layout)
    LinearLayout right_layout;

    /**
     * Request code for the answer sheet; onActivityResult only reacts to a result that carries it
     * together with RESULT_OK.
     */
    private static final int REQ_SHEET = 0x44;
    /**
     * The adapter reads this same list object, so appending to it and calling notifyDataSetChanged
     * grows the pager without building a new adapter.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private TestPageAdapter pagerAdapter;
    private String exam_real_id;//试卷id
    private int type = 0;//0错误解析1全部解析2收藏
    /**
     * -1 means no jump; any other value is applied in onShowQueastion once the question list has
     * arrived.
     */
    private int position = -1;//跳转位置


    /**
     * Reads the three extras that getList and onShowQueastion depend on; a launch through the
     * three-argument start leaves position at -1, so no jump happens.
     */
    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        exam_real_id = getIntent().getStringExtra("exam_real_id");
        type = getIntent().getIntExtra("type", 0);//0错误解析1全部解析2收藏
        position = getIntent().getIntExtra("position", -1);//跳转位置
    }

    /**
     * Opens the analysis at the first page; type takes the same 0, 1 and 2 values as the field.
     */
    public static void start(Context context, String exam_real_id, int type) {
        Intent intent = new Intent(context, AnalysisActivity.class);
        intent.putExtra("exam_real_id", exam_real_id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Also asks for a jump once the questions load; for example, position 4 opens the fifth
     * question.
     */
    public static void start(Context context, String exam_real_id, int type, int position) {
        Intent intent = new Intent(context, AnalysisActivity.class);
        intent.putExtra("exam_real_id", exam_real_id);
        intent.putExtra("type", type);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.analysis_iindex_layout;
    }

    @Override
    protected void onReady() {

    }

    /**
     * Wires the pager to the shared fragment list, keeps the star box in step with each selected
     * page and swaps the drawer arrow icon on open and close, then starts the load. getList needs
     * exam_real_id and type already read from the intent.
     */
    @Override
    protected void initView_Bindings() {
        pagerAdapter = new TestPageAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any error is swallowed, so a page selected while the question list is unset, or
                // an index past its end, leaves the box as it was.
                try {
                    WrongParsingModel wrongParsingModel = WrongHubHelper.get().getQuestionList().get(position);
                    chkCellect.setChecked(wrongParsingModel.getExam_info().getIs_collect() == 1);
                } catch (Exception e) {

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mDrawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // The icon follows the drawer state whether the drawer was moved by iv_open_close
                // or by a swipe.
                iv_open_close.setImageResource(R.mipmap.icon_right);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                iv_open_close.setImageResource(R.mipmap.icon_left);
            }
        });

        getList();
    }

    /**
     * Star box; its checked state comes from is_collect of the shown question, where 1 means
     * collected.
     */
    @BindView(R.id.chk_cellect)
    CheckBox chkCellect;

    /**
     * Picks one request by type: 0 for wrong answers, 1 for all answers, 2 for collected
     * questions. Any other value sends nothing, so onShowQueastion never runs and the pager stays
     * empty.
     */
    private void getList() {
        if (type == 0)
            mPresenter.getWrongParsing(exam_real_id);
        if (type == 1)
            mPresenter.getAllParsing(exam_real_id);
        if (type == 2)
            mPresenter.getExamCollectInfo(exam_real_id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick methods against the activity's window, so the
        // layout from getLayoutId must already be in place when this runs.
        ButterKnife.bind(this);
    }


    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    /**
     * iv_more opens the font size and day/night popup.
     */
    @OnClick({R.id.iv_back, R.id.iv_card, R.id.iv_more, R.id.iv_open_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_card:
                // The sheet is opened for a result; onActivityResult moves the pager to the page
                // it returns.
                startActivityForResult(new Intent(getContext(), AnalysisSheetActivity.class), REQ_SHEET);
                break;
            case R.id.iv_more:
                showPop();
                break;
            case R.id.iv_open_close:
                // Toggles the right drawer; the drawer listener then updates the arrow icon.
                if (mDrawerLayout.isDrawerOpen(right_layout)) {
                    mDrawerLayout.closeDrawer(right_layout);
                } else {
                    mDrawerLayout.openDrawer(right_layout);
                }
                break;
        }
    }

    /**
     * Builds a new popup on each tap, restores the saved font size and day/night choice into its
     * radio groups, and shows it below iv_more. Each choice is written to SPUtils as soon as it is
     * checked.
     */
    private void showPop() {
        PopupWindow popupWindow = new PopupWindow(getContext());
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.pop_test_more_layout, null, false);
        RadioGroup rg_fontSize = inflate.findViewById(R.id.rg_fontSize);
        RadioGroup rg_Day_Night_Changer = inflate.findViewById(R.id.rg_Day_Night_Changer);
        rg_fontSize.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_fontSize1:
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

        // The listener is set before this check, so checking the saved button writes the same
        // value back. A stored value other than 1, 2 or 3 leaves no button checked.
        switch (SPUtils.getInstance().getInt("fontSize", 1)) {
            case 1:
                rg_fontSize.check(R.id.rb_fontSize1);
                break;
            case 2:
                rg_fontSize.check(R.id.rb_fontSize2);
                break;
            case 3:
                rg_fontSize.check(R.id.rb_fontSize3);
                break;
        }

        rg_Day_Night_Changer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_day:
                        // Day is stored as 1 and night as 0; the read further down treats every
                        // value other than 1 as night.
                        SPUtils.getInstance().put("dayNight", 1);
                        showToast("日间");
                        break;
                    case R.id.rb_night:
                        SPUtils.getInstance().put("dayNight", 0);
                        showToast("夜间");
                        break;
                }
                // The checked button gets white text and the other gets the teal color, so the
                // pair shows which mode is active.
                RadioButton rb_day = group.findViewById(R.id.rb_day);
                rb_day.setTextColor(rb_day.isChecked() ? ContextCompat.getColor(getContext(), R.color.white) : ContextCompat.getColor(getContext(), R.color.color_FF61C3CF));
                RadioButton rb_night = group.findViewById(R.id.rb_night);
                rb_night.setTextColor(rb_night.isChecked() ? ContextCompat.getColor(getContext(), R.color.white) : ContextCompat.getColor(getContext(), R.color.color_FF61C3CF));
            }
        });

        // Checking here fires the listener above, which colors both buttons and also shows the
        // mode toast each time the popup opens.
        if (SPUtils.getInstance().getInt("dayNight", 1) == 1)
            rg_Day_Night_Changer.check(R.id.rb_day);
        else
            rg_Day_Night_Changer.check(R.id.rb_night);

        popupWindow.setContentView(inflate);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        PopupWindowCompat.showAsDropDown(popupWindow, ivMore, 0, 0, Gravity.BOTTOM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read only when the result is OK; a missing position extra sends the pager to
        // page 0.
        if (requestCode == REQ_SHEET && resultCode == Activity.RESULT_OK) {
            int position = data.getIntExtra("position", 0);
            mViewPager.setCurrentItem(position, true);
        }
    }

    /**
     * Handles the reply of all three list requests. On success with a list, it stores the list
     * where onPageSelected and the star box read it, appends one fragment per index and sets the
     * box from the current page; for 3 questions the new fragments get indices 0, 1 and 2. A
     * failed or empty reply closes the screen with a toast, and a saved position is applied last.
     */
    @Override
    public void onShowQueastion(int code, String info, List<WrongParsingModel> list) {
        if (code == 1 && list != null) {
            WrongHubHelper.get().setQuestionList(list);
            for (int i = 0; i < list.size(); i++) {
                fragments.add(AnalysisListFragment.newInstance(i));
            }
            pagerAdapter.notifyDataSetChanged();
            // The isEmpty guard keeps get from running on an empty list; that case reaches the
            // finish branch below.
            chkCellect.setChecked(!list.isEmpty() && list.get(mViewPager.getCurrentItem()).getExam_info().getIs_collect() == 1);
        } else {
            showToast(info);
        }

        // Runs after the failure branch too, so a failed reply with a null list shows both the
        // server message and the no-data toast before the screen closes.
        if (list == null || list.size() == 0) {
            finish();
            showToast("无数据");
        }

        // The jump is attempted even after finish; ViewPager clamps an out-of-range position to
        // its first or last page.
        if (position != -1) {
            try {
                mViewPager.setCurrentItem(position, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Pager adapter over a fragment list held by reference. FragmentPagerAdapter keeps each
     * fragment once it is created, so getItem is only asked for positions it has not built yet.
     */
    class TestPageAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;

        public TestPageAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
            super(fragmentManager);
            this.fragments = fragments;
        }

        /**
         * This constructor leaves fragments null, which getCount turns into an empty pager.
         */
        public TestPageAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments == null ? null : fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }
    }


    /**
     * Drawer buttons: next test requests a new practice for the same exam_real_id, and its reply
     * arrives in onGetPractice; back home opens MainActivity.
     */
    @OnClick({R.id.tv_nextTest, R.id.tv_backHome})
    public void onRightViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_nextTest:
                mPresenter.getAnswerList(exam_real_id);
                break;
            case R.id.tv_backHome:
                gotoActivity(MainActivity.class);
                break;
        }
    }


    /**
     * Opens MainActivity first and, 100 ms later, starts DoPracticeActivity with the loaded
     * questions, so the practice opens above the home screen. An empty list or a failed reply only
     * shows a toast.
     */
    @Override
    public void onGetPractice(int code, String info, List<QuestionModel> list) {
        try {
            if (code == 1) {
                if (list != null && list.size() > 0) {
                    gotoActivity(MainActivity.class);
                    tvNextTest.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DoPracticeActivity.startTest(getContext(), list, "", "", "", false);
                        }
                    }, 100);
                } else {
                    showToast("试题数量为0");
                }
            } else {
                showToast(info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * type is the value that was sent with the request, echoed by the presenter: 1 marks the
     * question collected, and any other value (2 from onViewClicked) clears it. On success only
     * the stored model changes; the box stays as the tap left it, and the server message is shown
     * in both cases.
     */
    @Override
    public void onsetExamCollect(int code, String info, int type) {
        if (code == 1) {
            List<WrongParsingModel> list = WrongHubHelper.get().getQuestionList();
            // The reply applies to the question whose star was tapped.
            int currentItem = collectIndex;
            WrongParsingModel wrongParsingModel = list.get(currentItem);
            if (type == 1) {
                wrongParsingModel.getExam_info().setIs_collect(1);
            } else {
                wrongParsingModel.getExam_info().setIs_collect(0);
            }
            // set puts back the same object that was just changed in place.
            list.set(currentItem, wrongParsingModel);
        }
        showToast(info);
    }

    /** The question whose star was tapped last; the collect reply applies to it. */
    private int collectIndex;

    /**
     * When this runs, the CheckBox has already toggled itself. The request sends 2 to clear a
     * collected question and 1 to collect one; for example, is_collect 1 sends 2, and a successful
     * reply then sets is_collect to 0.
     */
    @OnClick(R.id.chk_cellect)
    public void onViewClicked() {
        try {
            collectIndex = mViewPager.getCurrentItem();
            WrongParsingModel wrongParsingModel = WrongHubHelper.get().getQuestionList().get(collectIndex);
            String exam_real_id = wrongParsingModel.getExam_real_id();
            String exam_id = wrongParsingModel.getExam_id();
            mPresenter.setExamCollect(exam_real_id, exam_id, wrongParsingModel.getExam_info().getIs_collect() == 1 ? 2 : 1);
        } catch (Exception e) {
            // Nothing was sent, so the box goes back.
            chkCellect.setChecked(!chkCellect.isChecked());
        }
    }
}
