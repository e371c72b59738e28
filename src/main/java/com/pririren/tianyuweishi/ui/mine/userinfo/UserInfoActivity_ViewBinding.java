/*
 * Wires the activity's fields and click handlers to views from the layout. The constructor looks
 * up each required view in source, checks its type, assigns it to the matching field of target,
 * and attaches a debouncing listener that forwards to the annotated method. Every view that gets a
 * listener is also kept in a private field, so unbind can detach it later. unbind clears all
 * target fields and listeners, and it may be called only once.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * T is bound to UserInfoActivity, so subclasses of the activity can use the same binding.
 */
public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, and a second unbind call relies on that to fail.
   */
  protected T target;

  /**
   * Each of these holds one view that has a click listener. They are needed only so unbind can
   * remove the listeners. Views that are only assigned to fields are not kept here.
   */
  private View view2131296335;

  private View view2131296575;

  private View view2131296593;

  private View view2131296595;

  private View view2131296596;

  private View view2131296560;

  private View view2131296608;

  private View view2131296886;

  @UiThread
  public UserInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source. The description names both the field and the
    // method, so the error message says which binding failed.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewLeftClicked'");
    // Checks that the view really is an ImageView before it is assigned. A layout with a different
    // widget type fails here instead of later.
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    view2131296335 = view;
    // The debouncing listener ignores a repeat click that arrives before the first one has been
    // handled. This keeps a double tap from opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewLeftClicked();
      }
    });
    // These views have no click handlers, so lookup and cast happen in one call and no reference
    // is kept.
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    // The head image is bound before its row's listener. That way, an image selected from the row
    // can always find ivHead assigned.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_head, "field 'llHead' and method 'onLlHeadClicked'");
    target.llHead = Utils.castView(view, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    view2131296575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlHeadClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nickName, "field 'llNickName' and method 'onLlNickNameClicked'");
    target.llNickName = Utils.castView(view, R.id.ll_nickName, "field 'llNickName'", LinearLayout.class);
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlNickNameClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_password, "field 'llPassword' and method 'onLlPasswordClicked'");
    target.llPassword = Utils.castView(view, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlPasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onLlPhoneClicked'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    view2131296596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlPhoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onLlAddressClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    view2131296560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlAddressClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wuliuxinxi, "field 'llWuliuxinxi' and method 'onLlWuliuxinxiClicked'");
    target.llWuliuxinxi = Utils.castView(view, R.id.ll_wuliuxinxi, "field 'llWuliuxinxi'", LinearLayout.class);
    view2131296608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlWuliuxinxiClicked();
      }
    });
    // tv_exit has no field in the activity, only a click method. This stored reference is
    // therefore the only handle on it.
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onViewExitClicked'");
    view2131296886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewExitClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call after the bindings have been cleared is rejected instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the views from the activity. Any use of them after unbind will
    // fail with a NullPointerException.
    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.ivHead = null;
    target.llHead = null;
    target.llNickName = null;
    target.llPassword = null;
    target.llPhone = null;
    target.llAddress = null;
    target.llWuliuxinxi = null;

    // Removing each listener drops the anonymous listener that captures target. Afterwards the
    // views no longer keep the activity reachable.
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
    view2131296575.setOnClickListener(null);
    view2131296575 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
    view2131296560.setOnClickListener(null);
    view2131296560 = null;
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131296886.setOnClickListener(null);
    view2131296886 = null;

    // This is cleared last, so the state check above fails on any later call.
    this.target = null;
  }
}
