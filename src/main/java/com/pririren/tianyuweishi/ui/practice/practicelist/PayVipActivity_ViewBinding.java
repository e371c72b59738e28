/*
 * Binds PayVipActivity's fields to views in its layout and connects four click targets: back, the
 * Alipay row, the WeChat row and the pay button. Each clickable view is looked up, cast, kept in
 * its own field and given a debouncing listener that calls the matching activity method. unbind
 * nulls every field, removes the four listeners, clears target, and throws if it runs twice.
 */
package com.pririren.tianyuweishi.ui.practice.practicelist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;

public class PayVipActivity_ViewBinding<T extends PayVipActivity> implements Unbinder {
  /**
   * The activity being bound; it is cleared last in unbind, and a null value marks the bindings as
   * released.
   */
  protected T target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners. In
   * constructor order they are back, the Alipay row, the WeChat row and the pay button.
   */
  private View view2131296335;

  private View view2131296562;

  private View view2131296607;

  private View view2131296676;

  @UiThread
  public PayVipActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The failure message names both the field and the method, so a missing id points at both
    // uses.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onBtnBackClick'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    view2131296335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnBackClick();
      }
    });
    // Views that are only displayed or checked need a typed lookup and no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.pay_price = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'pay_price'", TextView.class);
    target.chkAlipay = Utils.findRequiredViewAsType(source, R.id.chk_alipay, "field 'chkAlipay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onLlAlipayClicked'");
    target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    view2131296562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlAlipayClicked();
      }
    });
    target.chkWechat = Utils.findRequiredViewAsType(source, R.id.chk_wechat, "field 'chkWechat'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onLlWechatClicked'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    view2131296607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlWechatClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onPayOrderClicked'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", TextView.class);
    view2131296676 = view;
    // The pay listener is debounced like the others: a click that arrives while one is still being
    // dispatched is dropped, so it cannot send a second confirmPay.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayOrderClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvTitle = null;
    target.pay_price = null;
    target.chkAlipay = null;
    target.llAlipay = null;
    target.chkWechat = null;
    target.llWechat = null;
    target.pay = null;

    // Each listener is removed before its reference is dropped, so no view keeps calling into the
    // released activity.
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
    view2131296607.setOnClickListener(null);
    view2131296607 = null;
    view2131296676.setOnClickListener(null);
    view2131296676 = null;

    this.target = null;
  }
}
