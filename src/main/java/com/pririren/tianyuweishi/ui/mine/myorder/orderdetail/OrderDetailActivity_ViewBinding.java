/*
 * ButterKnife binding of OrderDetailActivity: title bar and the order's texts; the back arrow
 * closes.
 */
package com.pririren.tianyuweishi.ui.mine.myorder.orderdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;

/**
 * Created with the activity and its root view. It writes each bound view into the activity's
 * package-visible fields and keeps the target so that unbind can clear them later.
 */
public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
    protected T target;

    private View viewBtnLeft;

    @UiThread
    public OrderDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the layout has no btnLeft. The description string names the
        // field and the click method for that error.
        view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
        target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
        // The view is kept so that unbind can remove its click listener.
        viewBtnLeft = view;
        // The debouncing listener drops a repeated tap that arrives before the first one is
        // handled, so a quick double tap triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Each call finds the view and casts it. It throws if the id is missing from the layout or
        // the view has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", TextView.class);
        target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tv_symbol, "field 'tvSymbol'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target once. A second unbind finds it null and throws.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clears every bound field so the activity no longer refers to its views after unbinding.
        target.btnLeft = null;
        target.tvTitle = null;
        target.tvName = null;
        target.tvOrderid = null;
        target.tvSymbol = null;
        target.tvPrice = null;
        target.tvTime = null;

        // Removing the listener drops the anonymous class that refers to target.
        viewBtnLeft.setOnClickListener(null);
        viewBtnLeft = null;

        this.target = null;
    }
}
