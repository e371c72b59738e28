/*
 * ButterKnife binding of MyCourseActivity: title bar, tab strip and pager; the back arrow closes.
 */
package com.pririren.tianyuweishi.ui.mine.mycourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.pririren.tianyuweishi.R;

/**
 * Binds the title bar, tab strip and pager fields and the back-arrow click; unbind clears them all
 * in one call.
 */
public class MyCourseActivity_ViewBinding<T extends MyCourseActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the listener after the fields are cleared.
     */
    private View viewBtnLeft;

    @UiThread
    public MyCourseActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Looked up once for both the field and the click, hence the combined error text.
        view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
        target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
        viewBtnLeft = view;
        // The listener is debounced: taps arriving before the main thread re-enables clicks are
        // ignored, so finish runs once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // Throws at bind time if the layout lacks mTabLayout or the view is not an XTabLayout; the
        // pager lookup below works the same way.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", XTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btnLeft = null;
        target.tvTitle = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        // The listener captured target, so clearing it means the view no longer refers to the
        // activity.
        viewBtnLeft.setOnClickListener(null);
        viewBtnLeft = null;

        this.target = null;
    }
}
