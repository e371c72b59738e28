/*
 * ButterKnife binding of WritingTestFragment: the refresh list and its empty view.
 */
package com.pririren.tianyuweishi.ui.course.writingtest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Created by ButterKnife.bind in the fragment; it fills the fragment's four view fields and clears
 * them again in unbind.
 */
public class WritingTestFragment_ViewBinding<T extends WritingTestFragment> implements Unbinder {
    protected T target;

    @UiThread
    public WritingTestFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the layout or the view has another type, so
        // a layout change fails at bind time.
        target.mList = Utils.findRequiredViewAsType(source, R.id.mList, "field 'mList'", RecyclerView.class);
        target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, so onDestroyView must call it once per bind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mList = null;
        target.tvEmptyText = null;
        target.layoutEmpty = null;
        target.mSmartRefreshLayout = null;

        // Dropping target is what marks this binding as cleared.
        this.target = null;
    }
}
