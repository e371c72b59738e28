/*
 * Connects CourseDetailActivity to its layout: each required view is looked up by id, cast to its
 * field type and stored on the target, and the four clickable views get listeners that call the
 * matching handler. unbind undoes all of this, so neither the activity nor the views keep
 * references to each other afterwards.
 */
package com.pririren.tianyuweishi.ui.course.coursedetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;

public class CourseDetailActivity_ViewBinding<T extends CourseDetailActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind; null here means the bindings are
     * already gone.
     */
    protected T target;

    /**
     * The four view fields keep the clickable views, so unbind can remove their listeners after
     * the target fields are cleared.
     */
    private View view2131296335;

    private View view2131296511;

    private View view2131296567;

    private View view2131296860;

    @UiThread
    public CourseDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method in the error raised when the id is
        // missing from the layout or has the wrong type.
        view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onBtnLeftClicked'");
        target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
        view2131296335 = view;
        // DebouncingOnClickListener passes a click to doClick but ignores further taps that arrive
        // before the first one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnLeftClicked();
            }
        });
        // Views without click handlers need only the combined lookup-and-cast call, so no
        // reference to them is kept here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onIvSearchClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        view2131296511 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvSearchClicked();
            }
        });
        target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_consult, "field 'llConsult' and method 'onLlConsultClicked'");
        target.llConsult = Utils.castView(view, R.id.ll_consult, "field 'llConsult'", LinearLayout.class);
        view2131296567 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlConsultClicked();
            }
        });
        target.tablayoyt = Utils.findRequiredViewAsType(source, R.id.tablayoyt, "field 'tablayoyt'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buy_count, "field 'tvBuyCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onTvBuyClicked'");
        target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        view2131296860 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvBuyClicked();
            }
        });
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws, because target was cleared on the first.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every bound field keeps the activity from holding its views after unbinding.
        target.btnLeft = null;
        target.tvTitle = null;
        target.ivSearch = null;
        target.tvCourseTitle = null;
        target.tvTime = null;
        target.llConsult = null;
        target.tablayoyt = null;
        target.mViewPager = null;
        target.tvBuyCount = null;
        target.tvBuy = null;
        target.tvPrice = null;
        target.tvEndTime = null;

        // Removing the listeners stops the views holding the target through their click handlers.
        view2131296335.setOnClickListener(null);
        view2131296335 = null;
        view2131296511.setOnClickListener(null);
        view2131296511 = null;
        view2131296567.setOnClickListener(null);
        view2131296567 = null;
        view2131296860.setOnClickListener(null);
        view2131296860 = null;

        // Cleared last, so the checks above still see a live target during the teardown.
        this.target = null;
    }
}
