/*
 * Assigns YearlyRealExamActivity's view fields from a source view hierarchy and routes clicks on
 * btnLeft to onViewClicked; unbind reverses all of it. Every lookup is required and typed. A
 * layout that lacks one of these ids, or uses another view class for it, fails when the binding is
 * built rather than leaving a null field.
 */
package com.pririren.tianyuweishi.ui.practice.yearlyrealexam;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;

public class YearlyRealExamActivity_ViewBinding<T extends YearlyRealExamActivity> implements Unbinder {
  protected T target;

  private View btnLeftView;

  @UiThread
  public YearlyRealExamActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.btnLeft = Utils.castView(view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'"), R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    // The view is kept separately so unbind can still detach its click listener after
    // target.btnLeft has been set to null.
    btnLeftView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so one burst of taps calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.mViewPager = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;

    this.target = null;
  }
}
