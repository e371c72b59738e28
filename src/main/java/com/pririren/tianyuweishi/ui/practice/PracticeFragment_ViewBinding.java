/*
 * Binds the fragment's view fields by id from the inflated layout and routes clicks on the right
 * icon to onViewClicked. ButterKnife.bind in the fragment's onCreateView reaches this class, and
 * the Unbinder it returns undoes everything in unbind.
 */
package com.pririren.tianyuweishi.ui.practice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.pririren.tianyuweishi.R;

public class PracticeFragment_ViewBinding<T extends PracticeFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View rightView;

  @UiThread
  public PracticeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has a
    // different type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", XTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    rightView = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.pratice_add, "field 'iv_add'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mViewPager = null;
    target.tvTitle = null;
    target.iv_right = null;
    target.iv_add = null;

    // Removing the listener stops the view from holding the fragment after unbinding.
    rightView.setOnClickListener(null);
    rightView = null;

    this.target = null;
  }
}
