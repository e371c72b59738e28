/*
 * Binds FeedBackActivity's fields to views in the given root. It wires the back icon to
 * onBtnLeftClicked and the submit text to onTvSubmitClicked, each through its own handler rather
 * than one shared handler keyed by id. unbind reverses this once, clearing the fields and
 * listeners.
 */
package com.pririren.tianyuweishi.ui.mine.feedback;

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

public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> implements Unbinder {
  protected T target;

  private View btnLeftClickView;

  private View tvSubmitClickView;

  @UiThread
  public FeedBackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the handler, so if the btnLeft id is missing from the
    // layout, the error says which binding needed it.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onBtnLeftClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnLeftClicked();
      }
    });
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onTvSubmitClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    // Debouncing stops a quick double tap on submit from sending the same feedback twice through
    // back-to-back calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTvSubmitClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target also serves as the bound flag, and null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.etContent = null;
    target.tvSubmit = null;

    // The click views are cleared separately from the fields because their listeners were set on
    // them directly and still reference target.
    btnLeftClickView.setOnClickListener(null);
    btnLeftClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;

    this.target = null;
  }
}
