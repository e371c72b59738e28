/*
 * Looks up the fragment's four annotated views by id in the inflated layout, stores them in its
 * fields and clears them again on unbind. findRequiredViewAsType fails when a view is missing or
 * has another type, and it names the field in its message. ButterKnife.bind in the fragment's
 * onCreateView creates it.
 */
package com.pririren.tianyuweishi.ui.mine.mycourse.writingtest;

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

public class MyWritingTestFragment_ViewBinding<T extends MyWritingTestFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyWritingTestFragment_ViewBinding(T target, View source) {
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
    // Nulling this.target at the end marks the binding as spent, so a second unbind throws here
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mList = null;
    target.tvEmptyText = null;
    target.layoutEmpty = null;
    target.mSmartRefreshLayout = null;

    this.target = null;
  }
}
