package com.pririren.tianyuweishi.ui.mine.about;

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

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  /**
   * unbind sets this to null, and that is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Kept so unbind can detach the listener from the same view that received it.
   */
  private View btnLeftClickView;

  private View tvBanquanClickView;

  @UiThread
  public AboutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the layout lacks this
    // id, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftClickView = view;
    // The debouncing listener drops clicks that arrive before the current one has been handled, so
    // a double tap does not run the handler twice.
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
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvWeibo = Utils.findRequiredViewAsType(source, R.id.tv_weibo, "field 'tvWeibo'", TextView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_banquan, "field 'tvBanquan' and method 'onViewClicked'");
    target.tvBanquan = Utils.castView(view, R.id.tv_banquan, "field 'tvBanquan'", TextView.class);
    tvBanquanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_appname = Utils.findRequiredViewAsType(source, R.id.tv_appname, "field 'tv_appname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.tvTel = null;
    target.tvWeibo = null;
    target.tvWechat = null;
    target.tvBanquan = null;
    target.tv_appname = null;

    // Removing the listeners releases the anonymous classes that hold target, so the views no
    // longer keep the activity alive.
    btnLeftClickView.setOnClickListener(null);
    btnLeftClickView = null;
    tvBanquanClickView.setOnClickListener(null);
    tvBanquanClickView = null;

    this.target = null;
  }
}
