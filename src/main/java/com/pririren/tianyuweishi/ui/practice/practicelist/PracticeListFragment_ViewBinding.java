/*
 * Connects the fragment's annotated fields to views in its layout and routes clicks on the four
 * tiles to the fragment's handlers. ButterKnife.bind in the fragment's onCreateView creates it,
 * and onDestroyView calls unbind, which nulls the fields and detaches the listeners. The
 * constructor and unbind must run in that order, once each.
 */
package com.pririren.tianyuweishi.ui.practice.practicelist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lnkj.lnlibrary.widget.banner.CustomBanner;

public class PracticeListFragment_ViewBinding<T extends PracticeListFragment> implements Unbinder {
    protected T target;

    /**
     * References to the four clickable tiles are kept so unbind can remove their click listeners
     * after the fragment's fields are nulled.
     */
    private View llKslxView;
    private View llLnztView;
    private View llMnksView;
    private View llYhbgView;

    @UiThread
    public PracticeListFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup throws with a message naming the field if the id is missing from
        // the layout, so a layout change that drops a view breaks binding at once.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", CustomBanner.class);
        View view;
        // The tile lookups use findRequiredView then castView so one view can both fill the field
        // and receive the click listener; the description names both users for error messages.
        view = Utils.findRequiredView(source, R.id.ll_kslx, "field 'llKslx' and method 'onLlKslxClicked'");
        target.llKslx = Utils.castView(view, R.id.ll_kslx, "field 'llKslx'", LinearLayout.class);
        llKslxView = view;
        // DebouncingOnClickListener ignores a rapid second tap that arrives before the first click
        // is handled, so a double tap on a tile does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLlKslxClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_lnzt, "field 'llLnzt' and method 'onLlLnztClicked'");
        target.llLnzt = Utils.castView(view, R.id.ll_lnzt, "field 'llLnzt'", LinearLayout.class);
        llLnztView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLlLnztClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mnks, "field 'llMnks' and method 'onLlMnksClicked'");
        target.llMnks = Utils.castView(view, R.id.ll_mnks, "field 'llMnks'", LinearLayout.class);
        llMnksView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLlMnksClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_yhbg, "field 'llYhbg' and method 'onLlYhbgClicked'");
        target.llYhbg = Utils.castView(view, R.id.ll_yhbg, "field 'llYhbg'", LinearLayout.class);
        llYhbgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLlYhbgClicked();
            }
        });
        // The remaining views need no listener, so each is looked up and cast in one call.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", TextView.class);
        target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", TextView.class);
        target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", TextView.class);
        target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran; a second call throws rather than touching
        // listeners on views that are gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.banner = null;
        target.llKslx = null;
        target.llLnzt = null;
        target.llMnks = null;
        target.llYhbg = null;
        target.rvList = null;
        target.tvEmptyText = null;
        target.layoutEmpty = null;
        target.mSmartRefreshLayout = null;
        target.one = null;
        target.two = null;
        target.three = null;
        target.four = null;

        // Listeners are removed so the tiles no longer hold the handlers, which reference the
        // fragment.
        llKslxView.setOnClickListener(null);
        llKslxView = null;
        llLnztView.setOnClickListener(null);
        llLnztView = null;
        llMnksView.setOnClickListener(null);
        llMnksView = null;
        llYhbgView.setOnClickListener(null);
        llYhbgView = null;

        // Clearing the target last is what makes a later unbind hit the check above.
        this.target = null;
    }
}
