/*
 * Shows two pages, WritingTestFragment and MeetingTestFragment, in a ViewPager kept in step with
 * an XTabLayout. A tab selection moves the pager, and a page change selects the tab, so a tap or a
 * swipe keeps both in line. Views are bound in onCreateView and released through the stored
 * unbinder in onDestroyView.
 */
package com.pririren.tianyuweishi.ui.course;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.course.meetingtest.MeetingTestFragment;
import com.pririren.tianyuweishi.ui.course.writingtest.WritingTestFragment;

import lnkj.lnlibrary.helper.mvp.MVPBaseFragment;
import lnkj.lnlibrary.util.utilcode.ConvertUtils;
import lnkj.lnlibrary.util.utilcode.LogUtils;
import lnkj.lnlibrary.util.utilcode.ScreenUtils;
import lnkj.lnlibrary.widget.CustomFragmentPagerAdapter;

public class CourseFragment extends MVPBaseFragment<CourseContract.View, CoursePresenter> implements CourseContract.View {

    @BindView(R.id.mTabLayout)
    XTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Set in onCreateView and used once in onDestroyView; unbinding twice throws.
     */
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.course_main_layout;
    }


    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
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
    protected void initView_Bindings() {
        // The array index is both the page position and the tab position: 0 is WritingTestFragment
        // and 1 is MeetingTestFragment.
        final Fragment[] fragments = {
                new WritingTestFragment(),
                new MeetingTestFragment(),
        };
        // getChildFragmentManager makes the pages child fragments of this one, so their lifecycle
        // follows this fragment.
        mViewPager.setAdapter(new CustomFragmentPagerAdapter(fragments, getChildFragmentManager()));
        mTabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // This triggers onPageSelected, which selects the same tab again. That lands in
                // the empty onTabReselected, so the two listeners do not loop.
                mViewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // With two pages, a limit of 2 keeps both alive, so switching does not recreate either
        // page.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // If no tab exists at this position, the lookup or select fails, and the empty
                // catch swallows it so the swipe still finishes.
                try {
                    mTabLayout.getTabAt(position).select();
                } catch (Exception e) {

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    private void resizeView(LinearLayout view) {
        if (view == null) {
            return;
        }
        try {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int height = ScreenUtils.getScreenHeight() + ConvertUtils.dp2px(50);
            params.height = height;
            view.setLayoutParams(params);

            LogUtils.d(view.getHeight());
            LogUtils.d(view.getMeasuredHeight());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views are looked up inside the view returned by super.onCreateView, so binding must come
        // after that call.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound view fields are null after this point.
        unbinder.unbind();
    }
}
