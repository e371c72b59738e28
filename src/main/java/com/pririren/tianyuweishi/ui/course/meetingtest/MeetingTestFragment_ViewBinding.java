/*
 * Fills MeetingTestFragment's four view fields from the inflated layout and clears them again on
 * unbind. The constructor runs on the UI thread before the fields are used. findRequiredViewAsType
 * throws if an id is missing or has the wrong type. unbind nulls the fields and the stored target.
 */
package com.pririren.tianyuweishi.ui.course.meetingtest;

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

public class MeetingTestFragment_ViewBinding<T extends MeetingTestFragment> implements Unbinder {
    protected T target;

    @UiThread
    public MeetingTestFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mList = Utils.findRequiredViewAsType(source, R.id.mList, "field 'mList'", RecyclerView.class);
        target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A cleared target means unbind has already run, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mList = null;
        target.tvEmptyText = null;
        target.layoutEmpty = null;
        target.mSmartRefreshLayout = null;

        this.target = null;
    }
}
