/*
 * Connects Source_materialActivity's annotated fields to views in its layout and routes taps on
 * the back arrow to OnBackBtn; unbind reverses all of it. Each view is looked up once in the
 * constructor, and the clicked view is kept so its listener can be removed later.
 */
package com.pririren.tianyuweishi.ui.meeting.source_material;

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

public class Source_materialActivity_ViewBinding<T extends Source_materialActivity> implements Unbinder {
  protected T target;

  private View view2131296335;

  @UiThread
  public Source_materialActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is of another
    // type, so a layout mismatch shows up at bind time rather than as a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'OnBackBtn'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    view2131296335 = view;
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // quick double tap calls OnBackBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnBackBtn();
      }
    });
    target.source_material_recyclerView = Utils.findRequiredViewAsType(source, R.id.source_material_recyclerView, "field 'source_material_recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first one cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.btnLeft = null;
    target.source_material_recyclerView = null;

    view2131296335.setOnClickListener(null);
    view2131296335 = null;

    this.target = null;
  }
}
