/*
 * Connects the activity's layout views to its fields and click methods. The constructor looks up
 * each required view in source by id, casts it and assigns it to the field. Three of those views
 * also get debouncing listeners that call the activity's handlers. unbind undoes all of this by
 * nulling the fields and detaching the listeners.
 */
package com.pririren.tianyuweishi.ui.practice.testreport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;

public class TestReportActivity_ViewBinding<T extends TestReportActivity> implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null to detect that it has already
   * run.
   */
  protected T target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the target's fields
   * have been nulled.
   */
  private View view2131296335;

  private View view2131296849;

  private View view2131296887;

  @UiThread
  public TestReportActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with this description if the layout lacks the id; the text names both the field and
    // the method the view serves.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onBtnLeftClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    view2131296335 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a quick
    // double tap triggers the handler only once.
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
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.mList, "field 'mList'", RecyclerView.class);
    target.rvKnowledgeList = Utils.findRequiredViewAsType(source, R.id.rv_KnowledgeList, "field 'rvKnowledgeList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_fault_test, "field 'tvFaultTest' and method 'onTvFaultTestClicked'");
    target.tvFaultTest = Utils.castView(view, R.id.tv_fault_test, "field 'tvFaultTest'", TextView.class);
    view2131296887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvFaultTestClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_test, "field 'tvAllTest' and method 'onTvAllTestClicked'");
    target.tvAllTest = Utils.castView(view, R.id.tv_all_test, "field 'tvAllTest'", TextView.class);
    view2131296849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAllTestClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.tvName = null;
    target.tvCount = null;
    target.mList = null;
    target.rvKnowledgeList = null;
    target.tvFaultTest = null;
    target.tvAllTest = null;

    // The saved view references are used here because the target fields were cleared above.
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
    view2131296887.setOnClickListener(null);
    view2131296887 = null;
    view2131296849.setOnClickListener(null);
    view2131296849 = null;

    this.target = null;
  }
}
