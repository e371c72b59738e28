/*
 * Connects the password screen's views to its fields and routes clicks on the back icon and the
 * submit text to onViewClicked. The constructor finds each view by id in source and throws if one
 * is missing or has the wrong type. unbind nulls the fields, removes both listeners and releases
 * target. It may run only once.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.changepassword;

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

public class ChangePassWordActivity_ViewBinding<T extends ChangePassWordActivity> implements Unbinder {
  /**
   * Kept until unbind clears it; a null here makes a repeat unbind throw.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the back view's listener.
   */
  private View btnLeftView;

  private View tvSubmitView;

  @UiThread
  public ChangePassWordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back view is looked up once and then both cast into the field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // The debouncing listener ignores a second click before the main thread resets it, so a double
    // tap on submit in one frame triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    // The three password fields must be EditText; a layout that gives any of these ids another
    // view type fails here rather than at first use.
    target.tvOldPwd = Utils.findRequiredViewAsType(source, R.id.tv_oldPwd, "field 'tvOldPwd'", EditText.class);
    target.tvNewPwd = Utils.findRequiredViewAsType(source, R.id.tv_newPwd, "field 'tvNewPwd'", EditText.class);
    target.tvNewPwd2 = Utils.findRequiredViewAsType(source, R.id.tv_newPwd2, "field 'tvNewPwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throws when called again, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.tvOldPwd = null;
    target.tvNewPwd = null;
    target.tvNewPwd2 = null;
    target.tvSubmit = null;

    // Detaching the listeners before dropping the references stops the views from calling into a
    // finished activity.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    this.target = null;
  }
}
