/*
 * ButterKnife binding of CourseIntroFragment: the WebView and its progress bar.
 */
package com.pririren.tianyuweishi.ui.course.coursedetail.courseintro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;

/**
 * ButterKnife binding that writes the two views straight into the fragment's fields, so those
 * fields must not be private.
 */
public class CourseIntroFragment_ViewBinding<T extends CourseIntroFragment> implements Unbinder {
    protected T target;

    @UiThread
    public CourseIntroFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout
        // or the view has another type, so a layout change fails here at bind time.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Because target is cleared below, a second unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mWebView = null;
        target.progressbar = null;

        this.target = null;
    }
}
