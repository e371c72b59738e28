/*
 * Connects ForgetActivity's annotated fields and click methods to the views in its layout. The
 * constructor looks up each view in source, casts it to the field's type and stores it on target.
 * For the three clickable views it also keeps a private reference and attaches a
 * DebouncingOnClickListener that calls the matching handler. unbind reverses all of this: it nulls
 * every view field, detaches the three listeners and drops target, after which a second call
 * throws.
 */
package com.pririren.tianyuweishi.ui.account.forget;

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

public class ForgetActivity_ViewBinding<T extends ForgetActivity> implements Unbinder {
  /**
   * The activity whose fields get filled. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Holds the btnLeft view so unbind can remove its click listener; the next two fields do the
   * same for tv_getCode and tv_register.
   */
  private View view2131296335;

  private View view2131296894;

  private View view2131296943;

  @UiThread
  public ForgetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and its message names the field
    // and method. A layout without btnLeft therefore fails at bind time rather than on the first
    // click.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onBtnLeftClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    view2131296335 = view;
    // The debouncing listener drops a click that arrives right after another, so a fast double tap
    // calls onBtnLeftClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLeftClicked();
      }
    });
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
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
    // A second unbind finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etPassword = null;
    target.chkShowPwd = null;
    target.tvRegister = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener objects.
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
    view2131296894.setOnClickListener(null);
    view2131296894 = null;
    view2131296943.setOnClickListener(null);
    view2131296943 = null;

    this.target = null;
  }
}
