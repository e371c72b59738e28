/*
 * ButterKnife binding of VideoPlayActivity: title bar and video view; the back arrow closes.
 */
package com.pririren.tianyuweishi.ui.course.videoplay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;

/**
 * Same pattern as the live room's binding: the title bar and a back arrow with a click listener,
 * and here also the VideoView.
 */
public class VideoPlayActivity_ViewBinding<T extends VideoPlayActivity> implements Unbinder {
    protected T target;

    private View viewBtnLeft;

    @UiThread
    public VideoPlayActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // One lookup gives both the btnLeft field and the view that gets the listener, and the
        // message names both uses if the id is missing.
        view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
        target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
        viewBtnLeft = view;
        // Taps that arrive before the previous one has been handled are dropped, so finish runs
        // once per burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.mVideoView, "field 'mVideoView'", VideoView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields drops the activity's references to its views.
        target.btnLeft = null;
        target.tvTitle = null;
        target.mVideoView = null;

        // The listener is removed through the kept view, because target.btnLeft was just nulled.
        viewBtnLeft.setOnClickListener(null);
        viewBtnLeft = null;

        this.target = null;
    }
}
