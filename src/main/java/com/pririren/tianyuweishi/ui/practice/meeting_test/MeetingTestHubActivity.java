/*
 * Pages through interview questions, one MeetingListFragment per question, and lets the user star
 * or unstar the one shown. The questions arrive either as JSON in the "data" extra or, when that
 * is empty, from the presenter by exam_real_id: the full paper for type 0, the starred list for
 * type 1. onShowQueastion stores the list in MeettestHubHelper, and the page-change listener and
 * the star handlers read it by pager position, so its order must match the page order. A star tap
 * records collectPosition and sends a request; onsetExamCollect then writes the new flag back into
 * the shared list.
 */
package com.pririren.tianyuweishi.ui.practice.meeting_test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.practice.meeting_test.page.MeetingListFragment;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

public class MeetingTestHubActivity extends MVPBaseActivity<MeetingTestHubContract.View, MeetingTestHubPresenter> implements MeetingTestHubContract.View {
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tv_btnLeft)
    TextView tvBtnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.chk_cellect)
    CheckBox chkCellect;

    /**
     * Request code that onActivityResult checks, together with RESULT_OK, before moving the pager.
     */
    private final static int REQ_SHEET = 0X44;

    private String exam_real_id;
    private List<Fragment> fragments = new ArrayList<>();
    private TestPageAdapter pagerAdapter;
    /**
     * Each page fragment calls last or next with its own position; the pager moves one page, or a
     * toast appears at either end. With 5 pages, next(4) only shows the toast, since 4 is not
     * below 4.
     */
    private MeetingListFragment.TestCallBack mCallback = new MeetingListFragment.TestCallBack() {
        @Override
        public void last(int position) {
            if (position > 0) {
                mViewPager.setCurrentItem(position - 1, true);
            } else {
                showToast("已经是第一页");
            }

        }

        @Override
        public void next(int position) {
            if (position < fragments.size() - 1) {
                mViewPager.setCurrentItem(position + 1, true);
            } else {
                showToast("已经是最后一页");
            }
        }
    };
    /**
     * Question list as JSON, put in by the list-taking start overloads; empty means getList loads
     * the questions from the server instead.
     */
    private String data = "";
    private int type = 0;//类型 0面试试题 1收藏 2 练习历史
    /**
     * Pager position of the question whose star was tapped last; its reply updates that question.
     */
    private int collectPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.meeting_test_iindex_layout;
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        // getList reads these three fields to decide where the questions come from.
        exam_real_id = getIntent().getStringExtra("exam_real_id");
        data = getIntent().getStringExtra("data");
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            tvTitle.setText("面试题库");
        }
        if (type == 1) {
            // Type 1 blanks the title; a type other than 0, 1 or 2 leaves the layout's title text
            // as it is.
            tvTitle.setText("");
        }
        if (type == 2) {
            tvTitle.setText("练习历史");
        }
    }



    /**
     * Sends the list as JSON; with no "type" extra, type is 0, so the pages get collect mode 0.
     */
    public static void start(Context context, List<MeetingtestParsingModel> list) {
        Intent intent = new Intent(context, MeetingTestHubActivity.class);
        intent.putExtra("data", JSON.toJSONString(list));
        context.startActivity(intent);
    }

    public static void start(Context context, List<MeetingtestParsingModel> list, int type) {
        Intent intent = new Intent(context, MeetingTestHubActivity.class);
        intent.putExtra("data", JSON.toJSONString(list));
        intent.putExtra("type", type);
        context.startActivity(intent);
    }



    /**
     * Sends no "data", so getList requests the questions from the server with this id.
     */
    public static void start(Context context, String exam_real_id) {
        Intent intent = new Intent(context, MeetingTestHubActivity.class);
        intent.putExtra("exam_real_id", exam_real_id);
        context.startActivity(intent);
    }

    public static void start(Context context, String exam_real_id, int type) {
        Intent intent = new Intent(context, MeetingTestHubActivity.class);
        intent.putExtra("exam_real_id", exam_real_id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initView_Bindings() {
        // The adapter holds the same fragments list, so adding to it and calling
        // notifyDataSetChanged adds pages.
        mViewPager.setAdapter(pagerAdapter = new TestPageAdapter(getSupportFragmentManager(), fragments));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Syncs the star box with the newly shown question's is_collect flag; an exception,
            // such as when the list is not loaded yet, is only logged.
            @Override
            public void onPageSelected(int position) {
                try {
                    MeetingtestParsingModel model = MeettestHubHelper.get().getQuestionList().get(position);
                    chkCellect.setChecked(model.getExam_info().getIs_collect() == 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        getList();
    }

    /**
     * A non-empty data extra takes priority over any server request.
     */
    private void getList() {
        if (TextUtils.isEmpty(data)) {
            if (type == 0) {//面试试卷列表
                mPresenter.getAllParsing(exam_real_id);
            }
            if (type == 1) {//收藏列表
                mPresenter.getExamCollectInfo(exam_real_id);
            }
        } else {
            // An empty or null parse result closes the screen at once with a toast.
            List<MeetingtestParsingModel> list = JSON.parseArray(data, MeetingtestParsingModel.class);
            if (list == null || list.size() == 0) {
                finish();
                showToast("无数据");
                return;
            }
            // Code 1 lets the local list take the same path as a successful server reply.
            onShowQueastion(1, "", list);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        butterknife.ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SHEET && resultCode == RESULT_OK) {
            //滚动到答题卡指定题目所在position
            int position = data.getIntExtra("position", 0);
            mViewPager.setCurrentItem(position, true);
        }
    }

    /**
     * Code 1 with a list stores the list and adds one page per index i, each created with i and
     * given the paging callback. Type 0 pages get collect mode 0 and all others 1. Any other case
     * shows info. A null or empty list then closes the screen, so a failed request shows its info
     * toast and then the no-data toast.
     */
    @Override
    public void onShowQueastion(int code, String info, List<MeetingtestParsingModel> list) {
        if (code == 1 && list != null) {
            MeettestHubHelper.get().setQuestionList(list);
            //添加fragment
            for (int i = 0; i < list.size(); i++) {
                MeetingListFragment fragment = MeetingListFragment.newInstance(i);
                fragments.add(fragment);
                fragment.setTestCallBack(mCallback);
                fragment.setIsCollect(type == 0 ? 0 : 1);
            }

            pagerAdapter.notifyDataSetChanged();
            // The isEmpty guard skips get on an empty list, which leaves the box unchecked before
            // the check below finishes the screen.
            chkCellect.setChecked(!list.isEmpty() && list.get(mViewPager.getCurrentItem()).getExam_info().getIs_collect() == 1);

        } else {
            showToast(info);
        }
        if (list == null || list.size() == 0) {
            finish();
            showToast("无数据");
            return;
        }
    }

    /**
     * type is the value sent with the request: 1 means starred, so is_collect becomes 1, and
     * anything else (2) sets it to 0.
     */
    @Override
    public void onsetExamCollect(int code, String info, int type) {
        if (code == 1) {
            try {
                List<MeetingtestParsingModel> list = MeettestHubHelper.get().getQuestionList();
                // Uses the page the star was tapped on, so swiping before the reply lands still
                // updates the tapped question.
                int curenPage = collectPosition;

                MeetingtestParsingModel model = list.get(curenPage);
                if (type == 1) {
                    model.getExam_info().setIs_collect(1);
                } else {
                    model.getExam_info().setIs_collect(0);
                }
                list.set(curenPage, model);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // The flag is unchanged, so the box goes back to the shown question's flag.
            chkCellect.setChecked(MeettestHubHelper.get().getQuestionList().get(mViewPager.getCurrentItem()).getExam_info().getIs_collect() == 1);
        }
        showToast(info);

    }


    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.chk_cellect)
    public void onChkViewClicked() {
        //收藏或取消
        collectPosition = mViewPager.getCurrentItem();
        MeetingtestParsingModel model = MeettestHubHelper.get().getQuestionList().get(collectPosition);

        // The question's exam_real_id is sent as the exam_paper_id parameter.
        String exam_real_id = model.getExam_real_id();
        String exam_id = model.getExam_id();
        try {
            // A starred question (is_collect 1) sends 2 to unstar; any other value sends 1 to
            // star.
            mPresenter.setExamCollect(exam_real_id, exam_id, model.getExam_info().getIs_collect() == 1 ? 2 : 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Page count and pages come straight from the shared fragments list; the constructor without a
     * list leaves it null, which gives zero pages and a null item.
     */
    class TestPageAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;

        public TestPageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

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
    }

}
