/*
 * Connects AnswerSheetFragment's annotated fields to views found under source and routes taps on
 * tv_submit to onViewClicked. The constructor throws when a required id is missing or a view has
 * the wrong type. unbind nulls every field and detaches the listener; it may run only once,
 * because a second call finds target null and throws IllegalStateException.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice.testpagelist.sheet;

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

public class AnswerSheetFragment_ViewBinding<T extends AnswerSheetFragment> implements Unbinder {
  /**
   * Cleared in unbind; a null here marks the bindings as already released.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the same view.
   */
  private View tvSubmitClick;

  @UiThread
  public AnswerSheetFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.mList, "field 'mList'", RecyclerView.class);
    target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The same view is first found by id and then cast, because it serves both as the tvSubmit
    // field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClick = view;
    // Ignores repeated taps that arrive before the previous click has been handled, so a quick
    // double tap runs submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvName = null;
    target.mList = null;
    target.tvEmptyText = null;
    target.layoutEmpty = null;
    target.mSmartRefreshLayout = null;
    target.tvSubmit = null;

    // Removing the listener drops the view's reference to the fragment through the anonymous
    // listener.
    tvSubmitClick.setOnClickListener(null);
    tvSubmitClick = null;

    this.target = null;
  }
}
