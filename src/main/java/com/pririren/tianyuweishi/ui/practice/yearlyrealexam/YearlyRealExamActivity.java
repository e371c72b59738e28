/*
 * Hosts a one-page pager showing a list of past exam papers. onFirstIn copies the category, mid
 * and shareName extras from the launching intent into fields and sets the title. initView_Bindings
 * then builds a single YearRealExamListFragment from those fields, so the fragment gets whatever
 * values they hold when it runs. The back button only finishes the activity, and the paired
 * presenter adds no logic.
 */
package com.pririren.tianyuweishi.ui.practice.yearlyrealexam;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.practice.yearlyrealexam.yearrealexamlist.YearRealExamListFragment;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;
import lnkj.lnlibrary.widget.CustomFragmentPagerAdapter;

public class YearlyRealExamActivity extends MVPBaseActivity<YearlyRealExamContract.View, YearlyRealExamPresenter>
        implements YearlyRealExamContract.View {

    /**
     * 1笔试，2面试，3题库
     */
    public static final int CATEGORY_WRITTING_TEST = 1;
    public static final int CATEGORY_MEETING_TEST = 2;
    public static final int CATEGORY_TEST_HUB = 3;


    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_btnLeft)
    TextView tvBtnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private String category;
    private int mid;
    private String name;

    @Override
    protected int getLayoutId() {
        return R.layout.year_real_exam_index_layout;
    }


    @Override
    protected void onFirstIn(Bundle icicle) {
        // A missing extra leaves category and name null and mid 0; in the list presenter, mid 0
        // selects the request keyed by category.
        category = getIntent().getStringExtra("category");
        mid = getIntent().getIntExtra("mid", 0);
        name = getIntent().getStringExtra("shareName");
        tvTitle.setText("历年真题");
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
    protected void initView_Bindings() {


        // Type is always 2 here, whatever the category, so the fragment's own default of 1 never
        // applies when it is opened from this screen.
        Fragment[] fragments = {
                YearRealExamListFragment.newInstance(category, CATEGORY_MEETING_TEST, mid, name)
        };
        mViewPager.setAdapter(new CustomFragmentPagerAdapter(fragments, getSupportFragmentManager()));


    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }




    /**
     * Only closes the activity and returns to the previous screen.
     */
    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }
}
