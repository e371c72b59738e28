/*
 * Connects MyAddressActivity to its layout: the constructor looks up each view by id, casts it to
 * the field's type, stores it on the target, and attaches click listeners for the back button and
 * the new-address text. unbind reverses this by clearing every field and listener so the views are
 * released, and it can run only once.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.myaddress;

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

public class MyAddressActivity_ViewBinding<T extends MyAddressActivity> implements Unbinder
{
    /**
     * Cleared in unbind; null afterwards marks the binding as already released.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the click listeners set on these views.
     */
    private View btnLeftClickView;
    private View tvNewAddressClickView;

    @UiThread
    public MyAddressActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, with a message naming the field and method
        // that needed it.
        view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onBtnLeftClicked'");
        target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
        btnLeftClickView = view;
        // The debouncing listener ignores repeated clicks in quick succession, so a double tap
        // calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnLeftClicked();
            }
        });
        // Views without a click handler are found and cast in one step.
        target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
        target.mList = Utils.findRequiredViewAsType(source, R.id.mList, "field 'mList'", RecyclerView.class);
        target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_newAddress, "field 'tvNewAddress' and method 'onTvNewAddressClicked'");
        target.tvNewAddress = Utils.castView(view, R.id.tv_newAddress, "field 'tvNewAddress'", TextView.class);
        tvNewAddressClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvNewAddressClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws instead of touching released views.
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
        target.tvNewAddress = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // reach the activity through them.
        btnLeftClickView.setOnClickListener(null);
        btnLeftClickView = null;
        tvNewAddressClickView.setOnClickListener(null);
        tvNewAddressClickView = null;

        this.target = null;
    }
}
