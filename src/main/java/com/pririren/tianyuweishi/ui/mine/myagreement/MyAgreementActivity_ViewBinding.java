/*
 * ButterKnife binding of MyAgreementActivity: title bar and the refresh list with its empty view;
 * the back arrow closes.
 */
package com.pririren.tianyuweishi.ui.mine.myagreement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the activity's six view fields and the back-arrow click, and unbind undoes both.
 */
public class MyAgreementActivity_ViewBinding<T extends MyAgreementActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener after the target's own field is cleared.
     */
    private View viewBtnLeft;

    @UiThread
    public MyAgreementActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, so its error message names both.
        view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
        // castView throws if the view found is not an ImageView.
        target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
        viewBtnLeft = view;
        // The debouncing listener ignores further taps until clicks are re-enabled on the main
        // thread, so a rapid double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // The remaining lookups throw if an id is absent or the view's type differs.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.mList = Utils.findRequiredViewAsType(source, R.id.mList, "field 'mList'", RecyclerView.class);
        target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means the bindings are already cleared, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btnLeft = null;
        target.tvTitle = null;
        target.mList = null;
        target.tvEmptyText = null;
        target.layoutEmpty = null;
        target.mSmartRefreshLayout = null;

        // The listener captured target, so removing it leaves the view no path back into the
        // finished activity.
        viewBtnLeft.setOnClickListener(null);
        viewBtnLeft = null;

        this.target = null;
    }
}
