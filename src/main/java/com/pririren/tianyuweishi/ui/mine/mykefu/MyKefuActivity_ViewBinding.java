/*
 * Binds MyKefuActivity's views into its fields and routes clicks on the back button, tv_testing
 * and tv_meeting to onViewClicked with the clicked view, whose id picks the action. The two option
 * views get listeners but no fields, so they are held here only so that unbind can detach them.
 * unbind clears the fields and all three listeners; a second call throws because target is then
 * null.
 */
package com.pririren.tianyuweishi.ui.mine.mykefu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;

public class MyKefuActivity_ViewBinding<T extends MyKefuActivity> implements Unbinder {
  protected T target;

  private View btnLeftView;

  private View testingView;

  private View meetingView;

  @UiThread
  public MyKefuActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // Each listener passes the clicked view p0 so onViewClicked can switch on its id. The
    // debouncing base ignores repeat clicks until the main thread has run again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.ll_pop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'll_pop'", LinearLayout.class);
    // This view is looked up only for its click; a missing tv_testing id fails here just as a
    // missing field view would.
    view = Utils.findRequiredView(source, R.id.tv_testing, "method 'onViewClicked'");
    testingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_meeting, "method 'onViewClicked'");
    meetingView = view;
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
    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.ll_pop = null;

    // Detaching the listeners drops their references to target, so these views no longer keep the
    // activity reachable.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    testingView.setOnClickListener(null);
    testingView = null;
    meetingView.setOnClickListener(null);
    meetingView = null;

    this.target = null;
  }
}
