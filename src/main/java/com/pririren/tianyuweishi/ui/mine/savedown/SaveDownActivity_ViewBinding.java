/*
 * Wires the activity's annotated fields and click methods to views found under a given root, and
 * undoes that wiring on unbind. The constructor looks up each view by id and casts it to its
 * field's type. For the three clickable views it also keeps a reference, so that unbind can later
 * remove their listeners. unbind clears the fields, then the listeners, then the target, and a
 * second call throws.
 */
package com.pririren.tianyuweishi.ui.mine.savedown;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;

public class SaveDownActivity_ViewBinding<T extends SaveDownActivity> implements Unbinder {
    /**
     * The bound activity; it becomes null once unbind has run, which is how a repeated unbind is
     * detected.
     */
    protected T target;

    /**
     * Clicked views are kept only so unbind can detach their listeners; the other bound views need
     * no such reference.
     */
    private View view2131296335;

    private View view2131296578;

    private View view2131296577;

    @UiThread
    public SaveDownActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is not found under source, and the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
        target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
        view2131296335 = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
        // handled, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // Fields without handlers are looked up and cast in a single call.
        target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
        view = Utils.findRequiredView(source, R.id.ll_kecheng, "field 'llKecheng' and method 'onLlKechengClicked'");
        target.llKecheng = Utils.castView(view, R.id.ll_kecheng, "field 'llKecheng'", LinearLayout.class);
        view2131296578 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLlKechengClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_jiangyi, "field 'llJiangyi' and method 'onLlJiangyiClicked'");
        target.llJiangyi = Utils.castView(view, R.id.ll_jiangyi, "field 'llJiangyi'", LinearLayout.class);
        view2131296577 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLlJiangyiClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws here instead of touching the cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btnLeft = null;
        target.tvBtnLeft = null;
        target.tvTitle = null;
        target.ivSearch = null;
        target.btnEdit = null;
        target.llKecheng = null;
        target.llJiangyi = null;

        // Removing the listener drops the anonymous listener's reference to target, so the view no
        // longer keeps the activity reachable.
        view2131296335.setOnClickListener(null);
        view2131296335 = null;
        view2131296578.setOnClickListener(null);
        view2131296578 = null;
        view2131296577.setOnClickListener(null);
        view2131296577 = null;

        this.target = null;
    }
}
