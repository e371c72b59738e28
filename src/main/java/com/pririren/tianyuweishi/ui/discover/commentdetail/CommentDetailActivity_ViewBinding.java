/*
 * Connects the view fields of CommentDetailActivity to views found by id in the given root, and
 * routes clicks on three of them to onViewClicked. Those three are the back button, the send text
 * and the top area. The constructor finds, type-checks and assigns every view, and attaches a
 * click listener to each of the three. It also keeps each of those views in a field, so that
 * unbind can later remove its listener. unbind sets the target and every bound field to null and
 * detaches those listeners; calling it twice throws.
 */
package com.pririren.tianyuweishi.ui.discover.commentdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentDetailActivity_ViewBinding<T extends CommentDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the btnLeft view, so that unbind can remove its click listener.
     */
    private View view2131296335;

    /**
     * Holds the tv_send view, so that unbind can remove its click listener.
     */
    private View view2131296948;

    /**
     * Holds the ll_top view, so that unbind can remove its click listener.
     */
    private View view2131296604;

    @UiThread
    public CommentDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The lookup fails with an error naming both the field and the click method if the view is
        // missing.
        view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
        // The view is checked against ImageView before it is assigned.
        target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
        view2131296335 = view;
        // A debouncing listener filters out rapid repeated clicks before they reach onViewClicked.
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
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
        target.mList = Utils.findRequiredViewAsType(source, R.id.mList, "field 'mList'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
        // The send view is found and cast first, then wired to the same onViewClicked handler as
        // the back button.
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        view2131296948 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The top area is wired to onViewClicked too; the handler tells the three apart by view
        // id.
        view = Utils.findRequiredView(source, R.id.ll_top, "field 'll_top' and method 'onViewClicked'");
        target.ll_top = Utils.castView(view, R.id.ll_top, "field 'll_top'", LinearLayout.class);
        view2131296604 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is set back to null, so the activity no longer refers to its views.
        target.btnLeft = null;
        target.tvBtnLeft = null;
        target.tvTitle = null;
        target.ivSearch = null;
        target.btnEdit = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvContent = null;
        target.tvEmptyText = null;
        target.layoutEmpty = null;
        target.mList = null;
        target.mSmartRefreshLayout = null;
        target.etComment = null;
        target.tvSend = null;
        target.ll_top = null;

        // Each listener is removed before its stored view is dropped, so none of these views keeps
        // a listener that refers to the activity.
        view2131296335.setOnClickListener(null);
        view2131296335 = null;
        view2131296948.setOnClickListener(null);
        view2131296948 = null;
        view2131296604.setOnClickListener(null);
        view2131296604 = null;
    }
}
