/*
 * Connects ChangePhoneActivity's annotated fields to the views under a root view and routes clicks
 * on four of them to one handler, onViewClicked, which branches on the view id. unbind clears the
 * fields, removes the listeners and may run only once.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.changephone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;

public class ChangePhoneActivity_ViewBinding<T extends ChangePhoneActivity> implements Unbinder {
  /**
   * Set to null by unbind, which then treats a null here as already unbound.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener from each clicked view.
   */
  private View btnLeftView;

  private View tvGetCodeView;

  private View tvNextView;

  private View tvCallServerView;

  @UiThread
  public ChangePhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, with the quoted text naming the field and
    // method in the error.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // Each listener passes the clicked view itself, so the handler's switch on getId tells the
    // four apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    // tvPhone and etCode get no listeners; their text is read by the handler when another view is
    // clicked.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_getCode, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // The debouncing listener drops a click that follows another too quickly, so a fast double tap
    // sends one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_server, "field 'tvCallServer' and method 'onViewClicked'");
    target.tvCallServer = Utils.castView(view, R.id.tv_call_server, "field 'tvCallServer'", TextView.class);
    tvCallServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.tvPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvNext = null;
    target.tvCallServer = null;

    // The listeners capture the activity through target, so removing them releases it from the
    // views.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvCallServerView.setOnClickListener(null);
    tvCallServerView = null;

    // Cleared last, after the fields and listeners, so the check above catches any later call.
    this.target = null;
  }
}
