/*
 * "My courses" (我的课程): the user's bought written-test and interview courses as two tabs,
 * MyWritingTestFragment and MyMeetingTestFragment, in a pager kept in step with the tab strip.
 */
package com.pririren.tianyuweishi.ui.mine.mycourse;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.mine.mycourse.meetingtest.MyMeetingTestFragment;
import com.pririren.tianyuweishi.ui.mine.mycourse.writingtest.MyWritingTestFragment;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;
import lnkj.lnlibrary.widget.CustomFragmentPagerAdapter;

/**
 * The activity holds no list itself; each tab fragment loads its own, which leaves the presenter
 * empty.
 */
public class MyCourseActivity extends MVPBaseActivity<MyCourseContract.View, MyCoursePresenter> implements MyCourseContract.View {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.mTabLayout)
    XTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_course;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("我的课程");
    }

    @Override
    protected void initView_Bindings() {
        // Page order matches the tab order in the layout: 笔试, then 面试.
        Fragment[] fragments = {
                new MyWritingTestFragment(),
                new MyMeetingTestFragment(),
        };
        // The pages are managed by getSupportFragmentManager, the activity's own fragment manager.
        mViewPager.setAdapter(new CustomFragmentPagerAdapter(fragments, getSupportFragmentManager()));
        // With two pages, a limit of 2 keeps both alive, so switching tabs does not destroy the
        // other page.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // A tap on a tab scrolls the pager to the same index, with animation.
                mViewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                XTabLayout.Tab tab = mTabLayout.getTabAt(position);
                // getTabAt returns null for a position that has no tab, for example if the layout
                // holds fewer tabs than pages.
                if (tab != null)
                    tab.select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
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

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        // The back arrow closes the screen.
        finish();
    }
}
