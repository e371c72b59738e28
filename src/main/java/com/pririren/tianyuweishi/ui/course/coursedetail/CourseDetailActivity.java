/*
 * Shows one course with its title, time span, price, deadline countdown and buy button, plus a
 * pager of plan, introduction and teacher tabs. The course comes either as a JSON string in the
 * starting intent or, if that is missing, from getBannerCourses. A separate confirmOrder query
 * marks the course as already bought. is_group "1" switches the screen to group-buy mode, where
 * buying first requires a share that then opens ConfirmOrderActivity. A CountDownTimer stopped in
 * onPause and restarted in onResume ticks the remaining seconds down on the model itself.
 */
package com.pririren.tianyuweishi.ui.course.coursedetail;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ShareUtils;
import com.pririren.tianyuweishi.ui.course.CourseModel;
import com.pririren.tianyuweishi.ui.course.confirmorder.ConfirmOrderActivity;
import com.pririren.tianyuweishi.ui.course.coursedetail.courseintro.CourseIntroFragment;
import com.pririren.tianyuweishi.ui.course.coursedetail.courseplan.CoursePlanFragment;
import com.pririren.tianyuweishi.ui.course.coursedetail.teacherintro.TeacherIntroFragment;
import com.pririren.tianyuweishi.ui.mine.mykefu.MyKefuActivity;

import java.util.HashMap;

import lnkj.lnlibrary.helper.helper.TimeHelper;
import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;
import lnkj.lnlibrary.widget.CustomFragmentPagerAdapter;

public class CourseDetailActivity extends MVPBaseActivity<CourseDetailContract.View, CourseDetailPresenter> implements CourseDetailContract.View {


    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_consult)
    LinearLayout llConsult;
    @BindView(R.id.tablayoyt)
    TabLayout tablayoyt;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_buy_count)
    TextView tvBuyCount;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    private String courseId;
    /**
     * Raw JSON text of the CourseModel from the intent, kept so it can be saved with the instance
     * state.
     */
    private String model;
    /**
     * "1" means group buy; any other value is treated as a normal purchase by initText and
     * onTvBuyClicked.
     */
    private String is_group;
    private boolean isShare = false;
    /**
     * Set once onGet reports the course as bought; while true the buy button only shows a toast.
     */
    private boolean isBuy = false;
    private Fragment[] fragments;
    private CountDownTimer timer;
    /**
     * Null until it is parsed from model or delivered by ongetBannerCourses. The timer decrements
     * its countdown, so it holds the remaining seconds.
     */
    private CourseModel mCourseModel;

    @Override
    protected int getLayoutId() {
        return R.layout.course_detail_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("课程详情");
        ivSearch.setImageResource(R.mipmap.navbar_icon_share);
        courseId = getIntent().getStringExtra("courseId");
        model = getIntent().getStringExtra("model");
        is_group = getIntent().getStringExtra("is_group");
        mCourseModel = JSON.parseObject(this.model, CourseModel.class);
        if (TextUtils.isEmpty(courseId)) {
            showToast("课程id不正确");
            finish();
            return;
        }
        ivSearch.setVisibility(View.VISIBLE);
        initText();
        mPresenter.confirmOrder(courseId, is_group);
    }

    /**
     * Fills the header from mCourseModel, showing the group price and required group size in group
     * mode, or the normal price and buyer count otherwise. With no model it asks the presenter for
     * the course; ongetBannerCourses calls back here once the model arrives.
     */
    private void initText() {
        if (mCourseModel != null) {
            if ("1".equals(is_group)) {
                tvCourseTitle.setText(mCourseModel.getName());
                tvTime.setText(String.format("%s-%s", mCourseModel.getStart_time(), mCourseModel.getEnd_time()));
                tvPrice.setText("¥" + mCourseModel.getGroup_price());
                tvEndTime.setText(TimeHelper.second2String(mCourseModel.getCountdown()));
                tvBuyCount.setText("需" + mCourseModel.getBuy_number() + "拼团");
                tvBuy.setText("团购");
            } else {
                tvCourseTitle.setText(mCourseModel.getName());
                tvTime.setText(String.format("%s-%s", mCourseModel.getStart_time(), mCourseModel.getEnd_time()));
                tvPrice.setText("¥" + mCourseModel.getPrice());
                tvEndTime.setText(TimeHelper.second2String(mCourseModel.getCountdown()));
                tvBuyCount.setText("已有" + mCourseModel.getBuy_number() + "人购买");
                tvBuy.setText("购买");
            }
        } else {
            mPresenter.getBannerCourses(courseId);
        }
    }


    /**
     * Cancelling any running timer first keeps at most one timer ticking. With no model yet it
     * returns, and ongetBannerCourses starts the timer later. Example: a countdown of 90 gives a
     * 90000 ms timer with 1000 ms ticks, and each tick lowers the stored countdown by one and
     * redraws it.
     */
    private void startTimer() {
        stopTimer();
        if (mCourseModel == null) {
            return;
        }
        timer = new CountDownTimer(mCourseModel.getCountdown() * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Writing the decrement back to the model makes a timer restarted in onResume
                // begin from the seconds left, not from the original value; time spent paused is
                // not subtracted.
                mCourseModel.setCountdown(mCourseModel.getCountdown() - 1);
                tvEndTime.setText(TimeHelper.second2String(mCourseModel.getCountdown()));
                // The buy button is clickable only while seconds remain.
                if (mCourseModel.getCountdown() > 0) {
                    tvBuy.setClickable(true);
                } else {
                    tvBuy.setClickable(false);
                }
            }

            @Override
            public void onFinish() {
                tvBuy.setClickable(false);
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
    protected void onPaused() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        stopTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startTimer();


    }

    @Override
    protected void onDestroyed() {
    }

    @Override
    protected void onReady() {

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("model", model);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        model = savedInstanceState.getString("model");
    }


    @Override
    protected void initView_Bindings() {
        fragments = new Fragment[]{CoursePlanFragment.newInstance(courseId), CourseIntroFragment.newInstance(courseId), TeacherIntroFragment.newInstance(courseId)};
        CustomFragmentPagerAdapter fragmentPagerAdapter = new CustomFragmentPagerAdapter(fragments, getSupportFragmentManager());
        mViewPager.setAdapter(fragmentPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // getTabAt returns null when there is no tab at that position, and the catch keeps
                // that from crashing a page swipe.
                try {
                    tablayoyt.getTabAt(position).select();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tablayoyt.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Group-mode share. ConfirmOrderActivity opens only when the share completes, with is_group
     * set to "2"; an error or cancel just shows a toast.
     */
    private void shareCourse() {
        // The course is null until getBannerCourses returns; nothing is shared before that.
        if (mCourseModel == null) {
            return;
        }
        if (!is_group.equals("0")) {
            ShareUtils.share(this, getString(R.string.app_name), "示例学堂",
                    mCourseModel.getName() + "-" + mCourseModel.getGroup_price() + "元", null,
                    "https://admin.academy.example/index.php/api/Publics/classList?id=" + courseId, new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                            showToast("分享成功");
                            Bundle bundle = new Bundle();
                            bundle.putString("id", courseId);
                            bundle.putString("is_group", "2");
                            gotoActivity(ConfirmOrderActivity.class, false, bundle);

                        }

                        @Override
                        public void onError(Platform platform, int i, Throwable throwable) {
                            showToast("分享出错");
                            throwable.printStackTrace();
                        }

                        @Override
                        public void onCancel(Platform platform, int i) {
                            showToast("取消分享");
                        }
                    });
        }
    }

    /**
     * Shares the course at its normal price from the title-bar button; nothing follows a
     * successful share except a toast.
     */
    private void shareCourseAtNormalPrice() {
        if (mCourseModel == null) {
            return;
        }
        ShareUtils.share(this, getString(R.string.app_name), "示例学堂",
                mCourseModel.getName() + "-" + mCourseModel.getPrice() + "元", null,
                "https://admin.academy.example/index.php/api/Publics/classList?id=" + courseId, new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        showToast("分享成功");
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        showToast("分享出错");
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        showToast("取消分享");
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills the @BindView fields and attaches the @OnClick
        // handlers through CourseDetailActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.btnLeft)
    public void onBtnLeftClicked() {
        finish();
    }

    @OnClick(R.id.iv_search)
    public void onIvSearchClicked() {
        shareCourseAtNormalPrice();
    }

    @OnClick(R.id.ll_consult)
    public void onLlConsultClicked() {
        gotoActivity(MyKefuActivity.class);
    }

    @OnClick(R.id.tv_buy)
    public void onTvBuyClicked() {
        // In group mode the bundle built below is not used, because shareCourse makes its own on
        // success.
        if (isBuy) {
            // 已经购买
            Toast.makeText(CourseDetailActivity.this, "您已购买该课程!", Toast.LENGTH_SHORT).show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("id", this.courseId);
            if ("1".equals(is_group)) {
                //团购
                shareCourse();
            } else {
                //普通购买,
                bundle.putString("is_group", "0");
                gotoActivity(ConfirmOrderActivity.class, false, bundle);
            }

        }
    }

    @Override
    public void ongetBannerCourses(int code, String info, CourseModel courseModel) {
        if (code == 1 && courseModel != null) {
            mCourseModel = courseModel;
            initText();
            startTimer();
        } else {
            showToast(info);
        }
    }

    @Override
    public void onGet(int code, String result, ConfirmDetailModel confirmDetailModel) {
        if (code == 1 && confirmDetailModel == null) {
            isBuy = true;
            tvBuy.setText("已购买");
        }
    }
}
