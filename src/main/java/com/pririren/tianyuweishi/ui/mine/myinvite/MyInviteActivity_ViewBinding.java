/*
 * Binds MyInviteActivity's layout views into its fields and routes back-button clicks to
 * onViewClicked; unbind undoes all of it. The constructor looks up each id under source and fails
 * if a view is missing or has the wrong type. unbind clears the fields and the click listener so
 * the view tree no longer points at the activity, and a second call to unbind throws.
 */
package com.pririren.tianyuweishi.ui.mine.myinvite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyInviteActivity_ViewBinding<T extends MyInviteActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the listener set on the back button.
   */
  private View btnLeftView;

  @UiThread
  public MyInviteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // The debouncing listener ignores repeat clicks until the main thread has run again after the
    // first one, so a double tap calls onViewClicked, and so finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvInvitetext = Utils.findRequiredViewAsType(source, R.id.tv_invitetext, "field 'tvInvitetext'", TextView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_inviteCode, "field 'tvInviteCode'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_QrCode, "field 'ivQrCode'", ImageView.class);
    target.tvAaa = Utils.findRequiredViewAsType(source, R.id.tv_aaa, "field 'tvAaa'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.ivHead = null;
    target.tvPhone = null;
    target.tvInvitetext = null;
    target.tvInviteCode = null;
    target.ivQrCode = null;
    target.tvAaa = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;

    // Clearing target last makes any later unbind call fail at the check above.
    this.target = null;
  }
}
