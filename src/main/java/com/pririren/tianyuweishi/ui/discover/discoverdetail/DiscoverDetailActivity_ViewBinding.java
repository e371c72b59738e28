/*
 * Connects the activity's annotated fields and click method to the views of its inflated layout.
 * The constructor looks up each view by id, casts it to the field's type and stores it on the
 * target; the back, share and send views also get a listener that forwards clicks to
 * onViewClicked. unbind undoes all of this by nulling the fields, removing the listeners and
 * dropping the target, and a second call throws.
 */
package com.pririren.tianyuweishi.ui.discover.discoverdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscoverDetailActivity_ViewBinding<T extends DiscoverDetailActivity> implements Unbinder {
  /**
   * Kept so unbind can clear the fields; null means the bindings are already cleared.
   */
  protected T target;

  /**
   * Holds the btnLeft view so unbind can remove its click listener; the next two fields do the
   * same for iv_search and tv_send.
   */
  private View view2131296335;

  private View view2131296511;

  private View view2131296948;

  @UiThread
  public DiscoverDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not of the given type; the quoted
    // text names the field in that error.
    target.mList = Utils.findRequiredViewAsType(source, R.id.mList, "field 'mList'", RecyclerView.class);
    target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // Looked up and cast in two steps because the same view is needed for both the field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    view2131296335 = view;
    // The debouncing listener suppresses clicks delivered in quick succession before forwarding to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view2131296511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.wvArticle = Utils.findRequiredViewAsType(source, R.id.wv_article, "field 'wvArticle'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    view2131296948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, when target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mList = null;
    target.tvEmptyText = null;
    target.layoutEmpty = null;
    target.mSmartRefreshLayout = null;
    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.wvArticle = null;
    target.tvSend = null;
    target.et_comment = null;

    // Listeners are removed so the views no longer hold the closures that point back at the
    // activity.
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
    view2131296511.setOnClickListener(null);
    view2131296511 = null;
    view2131296948.setOnClickListener(null);
    view2131296948 = null;

    this.target = null;
  }
}
