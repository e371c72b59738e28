/*
 * Connects MeetingTestHubActivity's annotated fields to views under source and wires btnLeft to
 * onViewClicked and chk_cellect to onChkViewClicked, each through a debouncing listener that drops
 * repeat taps arriving before the first is handled. The constructor throws when a required id is
 * missing or a view has the wrong type. unbind nulls the fields, detaches both listeners and
 * clears target; a second call throws IllegalStateException.
 */
package com.pririren.tianyuweishi.ui.practice.meeting_test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;

public class MeetingTestHubActivity_ViewBinding<T extends MeetingTestHubActivity> implements Unbinder {
  protected T target;

  /**
   * Both click views are kept so unbind can remove their listeners.
   */
  private View btnLeftClick;
  private View chkCellectClick;

  @UiThread
  public MeetingTestHubActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chk_cellect, "field 'chkCellect' and method 'onChkViewClicked'");
    target.chkCellect = Utils.castView(view, R.id.chk_cellect, "field 'chkCellect'", CheckBox.class);
    chkCellectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The CheckBox toggles itself before its click listener runs, so onChkViewClicked sees the
        // box already flipped.
        target.onChkViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mViewPager = null;
    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.chkCellect = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    btnLeftClick.setOnClickListener(null);
    btnLeftClick = null;
    chkCellectClick.setOnClickListener(null);
    chkCellectClick = null;

    this.target = null;
  }
}
