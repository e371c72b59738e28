/*
 * Wires MeetingOneActivity's title, back-button and list fields from a source view, routes
 * back-button clicks to OnBackBtn, and clears all of it in unbind. The constructor looks up each
 * required id and fails if a view is missing or has the wrong type. Once unbind has run, target is
 * null, so a second call throws.
 */
package com.pririren.tianyuweishi.ui.meeting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;

public class MeetingOneActivity_ViewBinding<T extends MeetingOneActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View btnLeftView;

  @UiThread
  public MeetingOneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'OnBackBtn'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftView = view;
    // The debouncing listener drops rapid repeat clicks, so OnBackBtn is not called several times
    // for a single burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnBackBtn();
      }
    });
    target.meeting_recyclerView = Utils.findRequiredViewAsType(source, R.id.meeting_recyclerView, "field 'meeting_recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.btnLeft = null;
    target.meeting_recyclerView = null;

    // The listener is cleared before the reference is dropped, so the view keeps no callback into
    // the activity.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;

    this.target = null;
  }
}
