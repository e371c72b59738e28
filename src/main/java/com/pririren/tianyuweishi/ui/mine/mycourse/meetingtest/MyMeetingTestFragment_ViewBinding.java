/*
 * Finds the fragment's four annotated views by id in the given root view and assigns them to its
 * fields, failing if a view is missing or of the wrong type. unbind nulls those fields again and
 * may run only once.
 */
package com.pririren.tianyuweishi.ui.mine.mycourse.meetingtest;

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

public class MyMeetingTestFragment_ViewBinding<T extends MyMeetingTestFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyMeetingTestFragment_ViewBinding(T target, View source) {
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
    // this.target is cleared at the end of the first call, so any later call lands here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mList = null;
    target.tvEmptyText = null;
    target.layoutEmpty = null;
    target.mSmartRefreshLayout = null;

    // Cleared last, so the null check above rejects every repeated unbind.
    this.target = null;
  }
}
