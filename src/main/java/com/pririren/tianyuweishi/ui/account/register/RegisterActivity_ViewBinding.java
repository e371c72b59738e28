/*
 * Connects RegisterActivity's view fields and click handlers to views found inside a source view,
 * and later undoes that. The constructor looks up each required id, casts the view to the field's
 * type and stores it on target. Three of the views also get click listeners that forward to the
 * activity's handler methods. Those three views are held in fields so that unbind can detach their
 * listeners. unbind clears every target field, the listeners and target itself, and it may run
 * only once.
 */
package com.pririren.tianyuweishi.ui.account.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  protected T target;

  private View view2131296335;

  private View view2131296894;

  private View view2131296943;

  /**
   * Each lookup throws if the id is missing from source or the view has another type. The quoted
   * text names the field and the method in that error.
   */
  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onBtnLeftClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    view2131296335 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the main thread's next
    // pass, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLeftClicked();
      }
    });
    // Fields without a click handler use findRequiredViewAsType, which does the lookup and the
    // cast in one step.
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.et_inviteCode = Utils.findRequiredViewAsType(source, R.id.et_inviteCode, "field 'et_inviteCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCode' and method 'onTvGetCodeClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_getCode, "field 'tvGetCode'", TextView.class);
    view2131296894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvGetCodeClicked();
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.chkShowPwd = Utils.findRequiredViewAsType(source, R.id.chk_showPwd, "field 'chkShowPwd'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onTvRegisterClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    view2131296943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvRegisterClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.etPhone = null;
    target.etCode = null;
    target.et_inviteCode = null;
    target.tvGetCode = null;
    target.etPassword = null;
    target.chkShowPwd = null;
    target.tvRegister = null;

    // The anonymous listeners capture the final target, so removing them stops the views from
    // holding a reference to the activity.
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
    view2131296894.setOnClickListener(null);
    view2131296894 = null;
    view2131296943.setOnClickListener(null);
    view2131296943 = null;

    this.target = null;
  }
}
