/*
 * Connects the activity's view fields to the inflated layout, routes taps on the back icon and on
 * tvBaoming to onViewClicked, and undoes all of this in unbind. The constructor looks up each view
 * by id under source and stores it in the target's package-visible fields. The two clickable views
 * are also kept here so that their listeners can be removed later. unbind may run only once after
 * construction, because a second call throws.
 */
package com.pririren.tianyuweishi.ui.practice.monikaoshi;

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

public class MoNiKaoShiActivity_ViewBinding<T extends MoNiKaoShiActivity> implements Unbinder {
  protected T target;

  private View btnLeftView;

  private View tvBaomingView;

  @UiThread
  public MoNiKaoShiActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing, and castView fails
    // on a wrong view type, so a layout mismatch shows up at bind time.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // Extra clicks that arrive before the current one is processed are dropped, so a double tap
    // calls onViewClicked once.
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
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_baoming, "field 'tvBaoming' and method 'onViewClicked'");
    target.tvBaoming = Utils.castView(view, R.id.tv_baoming, "field 'tvBaoming'", TextView.class);
    tvBaomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tvShuoming'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target also serves as the bound flag: it is nulled at the end, so a repeat call is rejected
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.tvCount = null;
    target.tvBaoming = null;
    target.tvShuoming = null;
    target.tvName = null;
    target.tvDescription = null;
    target.tvTime = null;

    // Clearing the listeners drops their references to the activity.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    tvBaomingView.setOnClickListener(null);
    tvBaomingView = null;

    this.target = null;
  }
}
