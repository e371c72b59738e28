/*
 * Wires LoginActivity's annotated fields and click handlers to its layout views. The constructor
 * finds each required view in source, casts it and stores it on target. tv_register, tv_forgetPwd
 * and tv_login also get a DebouncingOnClickListener that calls the matching handler, and each is
 * kept in a private field. btnLeft is bound only as a field, with no click handler. unbind nulls
 * all fields, removes the three listeners and clears target, so a second call throws.
 */
package com.pririren.tianyuweishi.ui.account.login;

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

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Null after unbind; unbind relies on this to reject a second call.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the tv_register listener; the next two fields do the same for
   * tv_forgetPwd and tv_login.
   */
  private View view2131296943;

  private View view2131296892;

  private View view2131296906;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every lookup here throws if the id is absent from source, so a layout missing any of these
    // views fails as soon as binding runs.
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.chkShowPwd = Utils.findRequiredViewAsType(source, R.id.chk_showPwd, "field 'chkShowPwd'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onTvRegisterClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    view2131296943 = view;
    // The debouncing listener ignores a click that follows right after another, so a fast double
    // tap on a link opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvRegisterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetPwd, "field 'tvForgetPwd' and method 'onTvForgetPwdClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forgetPwd, "field 'tvForgetPwd'", TextView.class);
    view2131296892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvForgetPwdClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onTvLoginClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131296906 = view;
    // For the same reason, a double tap on login sends a single login request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvLoginClicked();
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call is rejected here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.chkShowPwd = null;
    target.tvRegister = null;
    target.tvForgetPwd = null;
    target.tvLogin = null;
    target.etPhone = null;
    target.etPassword = null;

    // Detaching the listeners breaks the views' references to the activity through the anonymous
    // listener objects.
    view2131296943.setOnClickListener(null);
    view2131296943 = null;
    view2131296892.setOnClickListener(null);
    view2131296892 = null;
    view2131296906.setOnClickListener(null);
    view2131296906 = null;

    this.target = null;
  }
}
