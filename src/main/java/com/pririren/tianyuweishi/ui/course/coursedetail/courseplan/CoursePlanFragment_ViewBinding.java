/*
 * Binds and releases the plan fragment's views. The constructor looks up each required view by id
 * in the inflated layout and stores it in the matching fragment field, and unbind sets those
 * fields back to null.
 */
package com.pririren.tianyuweishi.ui.course.coursedetail.courseplan;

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

public class CoursePlanFragment_ViewBinding<T extends CoursePlanFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CoursePlanFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has a different type, and it
    // names the quoted field in the error.
    target.mList = Utils.findRequiredViewAsType(source, R.id.mList, "field 'mList'", RecyclerView.class);
    target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mList = null;
    target.tvEmptyText = null;
    target.layoutEmpty = null;
    target.mSmartRefreshLayout = null;

    this.target = null;
  }
}
