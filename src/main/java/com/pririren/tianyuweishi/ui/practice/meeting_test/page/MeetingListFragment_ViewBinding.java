/*
 * Binds MeetingListFragment's annotated fields to views found under the given root and routes taps
 * on the image, previous and next views to its onViewClicked methods through
 * DebouncingOnClickListener, which drops rapid repeat clicks. The constructor fills every field,
 * and any missing view or wrong type makes it throw with the field named in the message. unbind
 * undoes all of this: it nulls the fields, removes the three listeners and drops the target, which
 * marks the binding as cleared.
 */
package com.pririren.tianyuweishi.ui.practice.meeting_test.page;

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

public class MeetingListFragment_ViewBinding<T extends MeetingListFragment> implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    protected T target;

    /**
     * Kept only so that unbind can remove the click listener from this view.
     */
    private View view2131296506;

    private View view2131296903;
    private View view2131296920;

    @UiThread
    public MeetingListFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws if the view is missing or is not a TextView, naming tvName in the message.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
        target.rvAnswers = Utils.findRequiredViewAsType(source, R.id.rv_answers, "field 'rvAnswers'", RecyclerView.class);
        target.tvAnswerInfo = Utils.findRequiredViewAsType(source, R.id.tv_answerInfo, "field 'tvAnswerInfo'", TextView.class);
        target.tvAnswerTime = Utils.findRequiredViewAsType(source, R.id.tv_answerTime, "field 'tvAnswerTime'", TextView.class);
        target.tvRightRate = Utils.findRequiredViewAsType(source, R.id.tv_right_rate, "field 'tvRightRate'", TextView.class);
        target.tvAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_analysis, "field 'tvAnalysis'", TextView.class);
        target.rvPoints = Utils.findRequiredViewAsType(source, R.id.rv_points, "field 'rvPoints'", RecyclerView.class);
        target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
        // Views that also get a click listener are looked up first and cast afterwards, so the
        // same view reference can receive the listener.
        View view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
        target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
        view2131296506 = view;
        // The image tap goes to the no-argument onViewClicked, which opens the image viewer.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_last, "field 'tvLast' and method 'onViewClicked'");
        target.tvLast = Utils.castView(view, R.id.tv_last, "field 'tvLast'", TextView.class);
        view2131296903 = view;
        // Previous and next share the overload that takes the view and chooses by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        view2131296920 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Kept as a plain View, so no cast is needed.
        target.ll_left_right = Utils.findRequiredView(source, R.id.ll_left_right, "field 'll_left_right'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against clearing the same binding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.tvProgress = null;
        target.tvQuestion = null;
        target.rvAnswers = null;
        target.tvAnswerInfo = null;
        target.tvAnswerTime = null;
        target.tvRightRate = null;
        target.tvAnalysis = null;
        target.rvPoints = null;
        target.tvFrom = null;
        target.ivImg = null;
        target.tvLast = null;
        target.tvNext = null;
        target.ll_left_right = null;
        // Listeners are removed so the views no longer call into the fragment.
        view2131296506.setOnClickListener(null);
        view2131296506 = null;
        view2131296903.setOnClickListener(null);
        view2131296903 = null;
        view2131296920.setOnClickListener(null);
        view2131296920 = null;

        // Marks the binding as cleared for the guard above.
        this.target = null;
    }
}
