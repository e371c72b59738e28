/*
 * Connects a SettingActivity to its views. The constructor finds each required id, casts it to the
 * field's type and assigns it on the target. For the five clickable views (the back button and the
 * push, clear-cache, feedback and about rows) it also keeps the view and attaches a debounced
 * listener that forwards to the matching handler. unbind undoes all of this: it nulls every target
 * field, detaches each listener and clears target, and it throws if called again.
 */
package com.pririren.tianyuweishi.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  protected T target;

  /**
   * This field and the four below exist only so unbind can detach the click listeners attached in
   * the constructor.
   */
  private View btnLeftView;

  private View liveNotifyView;

  private View clearCacheView;

  private View feedBackView;

  private View aboutView;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped first, so the same view can be cast for its field and
    // also given a listener; the description names the field and method for the error on a missing
    // id.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onBtnLeftClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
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
    // chkSwitcher gets no click binding here; the push request is sent by the llLiveNotify row's
    // handler.
    target.chkSwitcher = Utils.findRequiredViewAsType(source, R.id.chk_switcher, "field 'chkSwitcher'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_liveNotify, "field 'llLiveNotify' and method 'onLlLiveNotifyClicked'");
    target.llLiveNotify = Utils.castView(view, R.id.ll_liveNotify, "field 'llLiveNotify'", LinearLayout.class);
    liveNotifyView = view;
    // Debounced, so a fast double tap on the row does not flip the checkbox twice and send two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlLiveNotifyClicked();
      }
    });
    // Views without a click handler go through findRequiredViewAsType, which finds and casts in
    // one step.
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_clearCache, "field 'llClearCache' and method 'onLlClearCacheClicked'");
    target.llClearCache = Utils.castView(view, R.id.ll_clearCache, "field 'llClearCache'", LinearLayout.class);
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlClearCacheClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedBack, "field 'llFeedBack' and method 'onLlFeedBackClicked'");
    target.llFeedBack = Utils.castView(view, R.id.ll_feedBack, "field 'llFeedBack'", LinearLayout.class);
    feedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlFeedBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onLlAboutClicked'");
    target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlAboutClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails fast on a second call rather than calling setOnClickListener on listener views the
    // first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.chkSwitcher = null;
    target.llLiveNotify = null;
    target.tvCache = null;
    target.llClearCache = null;
    target.llFeedBack = null;
    target.llAbout = null;

    // Detaching each listener drops its captured reference to the target activity.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    liveNotifyView.setOnClickListener(null);
    liveNotifyView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    feedBackView.setOnClickListener(null);
    feedBackView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;

    // Cleared last, so the null check at the top catches any later call.
    this.target = null;
  }
}
