/*
 * Binds DataReportActivity's annotated fields, including the chart WebView, to views found in a
 * source view, and sends btnLeft clicks to onBtnLeftClicked. unbind clears every field, removes
 * that click listener and drops the target, and throws IllegalStateException if it is called again
 * afterwards.
 */
package com.pririren.tianyuweishi.ui.practice.datareport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;

public class DataReportActivity_ViewBinding<T extends DataReportActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can remove the listener set in the constructor.
   */
  private View btnLeftView;

  @UiThread
  public DataReportActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // btnLeft is looked up once as a plain View and then cast, so the same object can carry the
    // listener and be remembered.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onBtnLeftClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // Debouncing swallows a rapid second tap, so one quick double tap does not trigger finish
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLeftClicked();
      }
    });
    // Each lookup fails with an exception naming the field if the layout lacks the id or the view
    // has another type, so layout ids and field types must stay in step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvNetScore1 = Utils.findRequiredViewAsType(source, R.id.tv_netScore1, "field 'tvNetScore1'", TextView.class);
    target.tvRange1 = Utils.findRequiredViewAsType(source, R.id.tv_range1, "field 'tvRange1'", TextView.class);
    target.tvTestCount = Utils.findRequiredViewAsType(source, R.id.tv_test_count, "field 'tvTestCount'", TextView.class);
    target.tvConfirmRate = Utils.findRequiredViewAsType(source, R.id.tv_confirm_rate, "field 'tvConfirmRate'", TextView.class);
    target.tvNetScore = Utils.findRequiredViewAsType(source, R.id.tv_netScore, "field 'tvNetScore'", TextView.class);
    target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
    target.tvDayCount = Utils.findRequiredViewAsType(source, R.id.tv_day_count, "field 'tvDayCount'", TextView.class);
    target.tvTimeCount = Utils.findRequiredViewAsType(source, R.id.tv_time_count, "field 'tvTimeCount'", TextView.class);
    target.tvPracticeCount = Utils.findRequiredViewAsType(source, R.id.tv_practice_count, "field 'tvPracticeCount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.wv_chart = Utils.findRequiredViewAsType(source, R.id.wv_chart, "field 'wv_chart'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This check makes a second unbind fail loudly instead of running with nothing bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.tvScore = null;
    target.tvNetScore1 = null;
    target.tvRange1 = null;
    target.tvTestCount = null;
    target.tvConfirmRate = null;
    target.tvNetScore = null;
    target.tvRange = null;
    target.tvDayCount = null;
    target.tvTimeCount = null;
    target.tvPracticeCount = null;
    target.tvTime = null;
    // This only drops the field reference; the WebView itself is not destroyed by this method.
    target.wv_chart = null;

    btnLeftView.setOnClickListener(null);
    btnLeftView = null;

    this.target = null;
  }
}
