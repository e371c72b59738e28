/*
 * Connects AnalysisActivity's annotated fields and click handlers to the views under a source
 * view, and undoes that in unbind. The constructor looks up each id with findRequiredView or
 * findRequiredViewAsType, which fail when the id is absent or of another type. It stores each view
 * in the activity's field. For the seven clickable views it also keeps its own reference and sets
 * a DebouncingOnClickListener that forwards to the activity. unbind clears the activity's fields,
 * removes each listener through those kept references and drops the target, so it can run only
 * once.
 */
package com.pririren.tianyuweishi.ui.practice.analysis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;

/**
 * T lets the binder assign the package-level fields of AnalysisActivity or a subclass.
 */
public class AnalysisActivity_ViewBinding<T extends AnalysisActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already gone.
   */
  protected T target;

  /**
   * Kept clickable views, one per listener set below, so unbind can remove their listeners.
   */
  private View view2131296493;

  private View view2131296496;

  private View view2131296508;

  private View view2131296509;

  private View view2131296921;

  private View view2131296855;

  private View view2131296371;

  /**
   * Each clickable view is looked up once, cast to its field type and stored before its listener
   * is set. The description string names the field and method in the error raised when the view is
   * missing.
   */
  @UiThread
  public AnalysisActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296493 = view;
    // DebouncingOnClickListener ignores a click that arrives before the re-enable posted by the
    // previous click has run, so two taps handled in one pass act only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card, "field 'ivCard' and method 'onViewClicked'");
    target.ivCard = Utils.castView(view, R.id.iv_card, "field 'ivCard'", ImageView.class);
    view2131296496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view2131296508 = view;
    // iv_more is wired to onViewClicked like the others; its case there opens the popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open_close, "field 'iv_open_close' and method 'onViewClicked'");
    target.iv_open_close = Utils.castView(view, R.id.iv_open_close, "field 'iv_open_close'", ImageView.class);
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are only looked up and assigned.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", LinearLayout.class);
    // The two drawer buttons go to onRightViewClicked instead of onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_nextTest, "field 'tvNextTest' and method 'onRightViewClicked'");
    target.tvNextTest = Utils.castView(view, R.id.tv_nextTest, "field 'tvNextTest'", TextView.class);
    view2131296921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_backHome, "field 'tvBackHome' and method 'onRightViewClicked'");
    target.tvBackHome = Utils.castView(view, R.id.tv_backHome, "field 'tvBackHome'", TextView.class);
    view2131296855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightViewClicked(p0);
      }
    });
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.mDrawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.chk_cellect, "field 'chkCellect' and method 'onViewClicked'");
    target.chkCellect = Utils.castView(view, R.id.chk_cellect, "field 'chkCellect'", CheckBox.class);
    view2131296371 = view;
    // The star box calls the no-argument onViewClicked, not the View overload used by the four
    // icons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because the first call sets target to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.ivCard = null;
    target.ivMore = null;
    target.iv_open_close = null;
    target.mViewPager = null;
    target.contentFrame = null;
    target.tvNextTest = null;
    target.tvBackHome = null;
    target.mDrawerLayout = null;
    target.right_layout = null;
    target.chkCellect = null;

    // Removing the listeners means the views no longer hold the anonymous listeners that reference
    // the activity.
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    view2131296921.setOnClickListener(null);
    view2131296921 = null;
    view2131296855.setOnClickListener(null);
    view2131296855 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;

    this.target = null;
  }
}
