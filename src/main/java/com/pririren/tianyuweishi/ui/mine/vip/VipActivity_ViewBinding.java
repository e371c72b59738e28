/*
 * Binds VipActivity's fields to views by id and routes back-icon taps to OnBack. unbind clears
 * every field and the listener. Each required lookup throws when its view is missing or has the
 * wrong type.
 */
package com.pririren.tianyuweishi.ui.mine.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;

public class VipActivity_ViewBinding<T extends VipActivity> implements Unbinder {
  protected T target;

  private View btnLeftClickView;

  @UiThread
  public VipActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'OnBack'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    // Stored so unbind can remove this listener later.
    btnLeftClickView = view;
    // The debounced listener ignores rapid repeat taps before calling OnBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnBack();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.vip_title = Utils.findRequiredViewAsType(source, R.id.vip_title, "field 'vip_title'", TextView.class);
    target.vip_time = Utils.findRequiredViewAsType(source, R.id.vip_time, "field 'vip_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvTitle = null;
    target.vip_title = null;
    target.vip_time = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    btnLeftClickView.setOnClickListener(null);
    btnLeftClickView = null;

    this.target = null;
  }
}
