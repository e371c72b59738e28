/*
 * Fills a TestPageFragment's question, answer list, progress, analysis and navigation fields from
 * a source view, and wires two clicks. The image calls onViewClicked and the tv_jiexi text calls
 * onJeixi, both without the clicked view. unbind clears every field, detaches both listeners and
 * nulls target, so a second call throws.
 */
package com.pririren.tianyuweishi.ui.practice.dopractice.testpagelist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;

public class TestPageFragment_ViewBinding<T extends TestPageFragment> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can detach the ivImg click listener.
   */
  private View view2131296506;

  /**
   * Held so unbind can detach the tv_jiexi click listener.
   */
  private View view2131296902;

  @UiThread
  public TestPageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given class,
    // naming the field in the message.
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.rvAnswers = Utils.findRequiredViewAsType(source, R.id.rv_answers, "field 'rvAnswers'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    view2131296506 = view;
    // Debounced, so taps are ignored until the first one has been handled; the handler receives no
    // arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tv_analysis = Utils.findRequiredViewAsType(source, R.id.tv_analysis, "field 'tv_analysis'", TextView.class);
    // test_page_last and test_page_next are bound as fields only; no click listener is attached to
    // them here.
    target.test_page_last = Utils.findRequiredViewAsType(source, R.id.test_page_last, "field 'test_page_last'", TextView.class);
    target.test_page_next = Utils.findRequiredViewAsType(source, R.id.test_page_next, "field 'test_page_next'", TextView.class);
    target.tv_answerInfo = Utils.findRequiredViewAsType(source, R.id.tv_answerInfo, "field 'tv_answerInfo'", TextView.class);
    target.linear_answer = Utils.findRequiredViewAsType(source, R.id.linear_answer, "field 'linear_answer'", LinearLayout.class);
    target.linear_button = Utils.findRequiredViewAsType(source, R.id.linear_button, "field 'linear_button'", LinearLayout.class);
    target.linear_two = Utils.findRequiredViewAsType(source, R.id.linear_two, "field 'linear_two'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_jiexi, "field 'tv_jiexi' and method 'onJeixi'");
    target.tv_jiexi = Utils.castView(view, R.id.tv_jiexi, "field 'tv_jiexi'", TextView.class);
    view2131296902 = view;
    // Calls onJeixi, the method as named on TestPageFragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJeixi();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvQuestion = null;
    target.rvAnswers = null;
    target.tvName = null;
    target.tvProgress = null;
    target.ivImg = null;
    target.linear = null;
    target.tv_analysis = null;
    target.test_page_last = null;
    target.test_page_next = null;
    target.tv_answerInfo = null;
    target.linear_answer = null;
    target.linear_button = null;
    target.linear_two = null;
    target.tv_jiexi = null;

    // Detaching the listeners stops the retained views from calling the fragment after release.
    view2131296506.setOnClickListener(null);
    view2131296506 = null;
    view2131296902.setOnClickListener(null);
    view2131296902 = null;

    this.target = null;
  }
}
