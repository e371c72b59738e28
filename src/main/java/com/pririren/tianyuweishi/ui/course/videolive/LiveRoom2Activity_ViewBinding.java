/*
 * ButterKnife binding of LiveRoom2Activity: title bar and the room and notice texts; the back
 * arrow closes.
 */
package com.pririren.tianyuweishi.ui.course.videolive;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;

/**
 * Typed on T extends LiveRoom2Activity, so it also binds subclasses such as MeetLiveRoomActivity,
 * which inherit these fields and write into them in onFirstIn.
 */
public class LiveRoom2Activity_ViewBinding<T extends LiveRoom2Activity> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can take the click listener off the back arrow, since that listener
     * holds the activity through target.
     */
    private View viewBtnLeft;

    @UiThread
    public LiveRoom2Activity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The back arrow is looked up once as a plain View, then cast for the field and reused for
        // the click listener.
        view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
        target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
        viewBtnLeft = view;
        // DebouncingOnClickListener drops taps that arrive before the previous one has been
        // handled, so a quick double tap calls onViewClicked, and so finish, once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btnLeft = null;
        target.tvTitle = null;
        target.tvRoom = null;
        target.tvNotice = null;

        // The listener is removed before the view is forgotten, so the view stops referencing the
        // activity once unbound.
        viewBtnLeft.setOnClickListener(null);
        viewBtnLeft = null;

        this.target = null;
    }
}
