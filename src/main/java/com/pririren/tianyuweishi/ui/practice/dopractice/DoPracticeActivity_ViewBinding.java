/*
 * Wires DoPracticeActivity's views to its fields and click methods. The constructor looks up each
 * id in the source view, casts the view and stores it on the target. For five of the views it also
 * installs a debounced click listener that calls back into the activity. unbind reverses this: it
 * nulls the target's fields and detaches the listeners through the view references kept in the
 * numbered fields, and it may run only once per binding.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;

public class DoPracticeActivity_ViewBinding<T extends DoPracticeActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the iv_back click listener. The four fields after it hold the
   * iv_card, iv_time, iv_more and chk_cellect views for the same reason.
   */
  private View view2131296493;

  private View view2131296496;

  private View view2131296523;

  private View view2131296508;

  private View view2131296371;

  @UiThread
  public DoPracticeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if iv_back is missing from the layout, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296493 = view;
    // The debouncing listener ignores a click that arrives before the previous click's posted
    // re-enable has run, so a quick double tap calls onIvBackClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card, "field 'ivCard' and method 'onIvCardClicked'");
    target.ivCard = Utils.castView(view, R.id.iv_card, "field 'ivCard'", ImageView.class);
    view2131296496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvCardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_time, "field 'ivTime' and method 'onIvTimeClicked'");
    target.ivTime = Utils.castView(view, R.id.iv_time, "field 'ivTime'", ImageView.class);
    view2131296523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvTimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onIvMoreClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view2131296508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvMoreClicked();
      }
    });
    // Views without a click method are found and cast in one call, and no view reference is kept
    // for them because unbind has no listener to remove.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chk_cellect, "field 'chkCellect' and method 'onViewClicked'");
    target.chkCellect = Utils.castView(view, R.id.chk_cellect, "field 'chkCellect'", CheckBox.class);
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.do_pratice = Utils.findRequiredViewAsType(source, R.id.do_pratice, "field 'do_pratice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before touching the views makes any later unbind fail at the check above.
    this.target = null;

    target.ivBack = null;
    target.ivCard = null;
    target.ivTime = null;
    target.ivMore = null;
    target.mViewPager = null;
    target.tvTime = null;
    target.chkCellect = null;
    target.do_pratice = null;

    // Setting the listener to null releases the anonymous listener, which holds the activity
    // through the captured target.
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
  }
}
