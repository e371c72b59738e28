/*
 * Looks up the handout screen's nine annotated views under a given root and casts each one to its
 * field type. It also wires the back button to onViewClicked, and unbind clears everything again.
 * Only the back button gets a listener, so it is the only view kept for later detaching.
 */
package com.pririren.tianyuweishi.ui.mine.savedown.jiangyi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JiangyiActivity_ViewBinding<T extends JiangyiActivity> implements Unbinder {
    /**
     * The bound activity; it is cleared last in unbind, so it also marks the bindings as already
     * cleared.
     */
    protected T target;

    private View view2131296335;

    @UiThread
    public JiangyiActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A missing id makes this lookup throw, and the string names the field and method
        // involved.
        view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
        target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
        view2131296335 = view;
        // Debounced listener, so a tap that arrives before the previous click has been handled is
        // ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
        // The list, empty-state and refresh views are bound as fields only; the activity sets
        // their adapter and listeners itself.
        target.mList = Utils.findRequiredViewAsType(source, R.id.mList, "field 'mList'", RecyclerView.class);
        target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btnLeft = null;
        target.tvBtnLeft = null;
        target.tvTitle = null;
        target.ivSearch = null;
        target.btnEdit = null;
        target.mList = null;
        target.tvEmptyText = null;
        target.layoutEmpty = null;
        target.mSmartRefreshLayout = null;

        // Detaching the listener stops it from keeping target reachable through the view.
        view2131296335.setOnClickListener(null);
        view2131296335 = null;

        this.target = null;
    }
}
