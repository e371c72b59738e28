/*
 * Connects the nickname screen's views to its fields and routes clicks on the back icon and the
 * save text to onViewClicked. The constructor looks up each view by id in source and throws if one
 * is missing or has the wrong type. unbind clears those fields and both click listeners so the
 * activity stops holding the views. unbind may be called only once.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.changename;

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

public class ChangeNameActivity_ViewBinding<T extends ChangeNameActivity> implements Unbinder {
  /**
   * Kept until unbind sets it to null; that null is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the back view.
   */
  private View btnLeftView;

  private View tvSaveView;

  @UiThread
  public ChangeNameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener, so the found view is cast and reused
    // rather than searched for again.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // The debouncing listener drops a second click that arrives before the main thread resets it,
    // so two taps in the same frame reach onViewClicked once.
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
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws instead of passing silently, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.tvSave = null;
    target.etName = null;

    // Listeners are removed before the references are dropped so the views no longer call back
    // into the activity.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;

    this.target = null;
  }
}
