/*
 * Connects TraceInfoActivity's annotated fields to the views of its layout, wires the back button,
 * and undoes all of it in unbind. The constructor looks up each view id under source, checks its
 * type and stores it on the target. unbind clears those fields, removes the click listener and
 * drops the target, so it may run only once per binding.
 */
package com.pririren.tianyuweishi.ui.mine.myorder.traceinfo;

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

public class TraceInfoActivity_ViewBinding<T extends TraceInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener set on the back button.
   */
  private View view2131296335;

  @UiThread
  public TraceInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, putting the quoted description in
    // the message. castView then checks that the view really is an ImageView.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    view2131296335 = view;
    // The debouncing listener ignores further clicks until its re-enable, posted to the main
    // thread, has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvTraceComName = Utils.findRequiredViewAsType(source, R.id.tv_traceComName, "field 'tvTraceComName'", TextView.class);
    target.tvTraceNo = Utils.findRequiredViewAsType(source, R.id.tv_traceNo, "field 'tvTraceNo'", TextView.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.mList, "field 'mList'", RecyclerView.class);
    target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.tvTraceComName = null;
    target.tvTraceNo = null;
    target.mList = null;
    target.tvEmptyText = null;
    target.layoutEmpty = null;

    view2131296335.setOnClickListener(null);
    view2131296335 = null;

    this.target = null;
  }
}
