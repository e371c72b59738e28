/*
 * ButterKnife binding of AnalysisListFragment: the question page's views and the image click.
 */
package com.pririren.tianyuweishi.ui.practice.analysis.analysislist;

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

/**
 * Binds the target's view fields from the source view in the constructor and clears them in
 * unbind; a binding is spent after one unbind, and a second call throws.
 */
public class AnalysisListFragment_ViewBinding<T extends AnalysisListFragment> implements Unbinder {
    /**
     * Holds the bound fragment until unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    protected T target;

    /**
     * The image view is kept here as well as in the target, so unbind can still remove its click
     * listener after the target's field is cleared.
     */
    private View viewIvImg;

    @UiThread
    public AnalysisListFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws, naming the field, if the id is missing from the
        // source view or its view has another class, so the layout must hold every id bound here.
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
        // The image view is looked up once and used twice: it is cast into the target's field and
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
        target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
        viewIvImg = view;
        // A DebouncingOnClickListener ignores a click that arrives right after another one, so a
        // quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // This field is bound as a plain View with no cast, so any view class in the layout is
        // accepted.
        target.ll_left_right = Utils.findRequiredView(source, R.id.ll_left_right, "field 'll_left_right'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Reaching this line with a null target means unbind already ran.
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
        target.ll_left_right = null;

        // Removing the listener matters because the anonymous listener holds the target, and the
        // view would otherwise keep referring to it.
        viewIvImg.setOnClickListener(null);
        viewIvImg = null;

        this.target = null;
    }
}
