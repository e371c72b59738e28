/*
 * Connects the views of the fragment's inflated layout to its fields and routes their clicks to
 * its handler methods, using Butter Knife. The constructor looks up each required view in source,
 * casts it to the field's type and assigns it to target; for clickable views it also keeps the
 * view in a private field and installs a listener that calls the matching fragment method. unbind
 * undoes this in reverse: it nulls the fragment's fields, detaches every listener and drops
 * target. unbind may run only once after construction, because a second call finds target null and
 * throws.
 */
package com.pririren.tianyuweishi.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
    /**
     * Fragment whose fields this binding fills; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    protected T target;

    /**
     * Each private View field below holds one view that received a click listener, so unbind can
     * detach it later; all are non-null from the end of the constructor until unbind.
     */
    private View view2131296501;

    private View view2131296911;

    private View view2131296969;

    private View view2131296576;

    private View view2131296584;

    private View view2131296571;

    private View view2131296587;

    private View view2131296590;

    private View view2131296599;

    private View view2131296589;

    private View view2131296591;

    private View view2131296588;

    private View view2131296636;

    private View view2131296507;

    /**
     * Every id looked up here must exist in source, or the Utils lookup fails and the description
     * string ("field 'x' and method 'y'") names the missing binding in the error.
     */
    @UiThread
    public MineFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.ivBgImg = Utils.findRequiredViewAsType(source, R.id.iv_bg_img, "field 'ivBgImg'", ImageView.class);
        // ivHead needs both a field and a click handler, so the raw view is fetched first, cast
        // separately into the field and also kept in a private field for unbind.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onLlUserinfoClicked'");
        target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
        view2131296501 = view;
        // Butter Knife's debouncing listener ignores a click that arrives before the previous
        // debounced click has finished, so rapid double taps call the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlUserinfoClicked();
            }
        });
        // The name text routes to the same onLlUserinfoClicked as the head image and
        // iv_mine_user_into, so all three open the same user-info action.
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onLlUserinfoClicked'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
        view2131296911 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlUserinfoClicked();
            }
        });
        // Views with no click handler use findRequiredViewAsType, which looks up and casts in one
        // step, and no private reference is kept because unbind only has to null the fragment
        // field.
        target.llUserinfo = Utils.findRequiredViewAsType(source, R.id.ll_userinfo, "field 'llUserinfo'", LinearLayout.class);
        target.flBg = Utils.findRequiredViewAsType(source, R.id.fl_bg, "field 'flBg'", FrameLayout.class);
        target.rvClassList = Utils.findRequiredViewAsType(source, R.id.rv_classList, "field 'rvClassList'", RecyclerView.class);
        target.tvNoClass = Utils.findRequiredViewAsType(source, R.id.tv_noClass, "field 'tvNoClass'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_view_all_class, "field 'tvViewAllClass' and method 'onTvViewAllClassClicked'");
        target.tvViewAllClass = Utils.castView(view, R.id.tv_view_all_class, "field 'tvViewAllClass'", TextView.class);
        view2131296969 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvViewAllClassClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_history, "field 'llHistory' and method 'onLlHistoryClicked'");
        target.llHistory = Utils.castView(view, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
        view2131296576 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlHistoryClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_messages, "field 'llMessages' and method 'onLlMessagesClicked'");
        target.llMessages = Utils.castView(view, R.id.ll_messages, "field 'llMessages'", LinearLayout.class);
        view2131296584 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlMessagesClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_download, "field 'llDownload' and method 'onLlDownloadClicked'");
        target.llDownload = Utils.castView(view, R.id.ll_download, "field 'llDownload'", LinearLayout.class);
        view2131296571 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlDownloadClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_agreement, "field 'llMyAgreement' and method 'onLlMyAgreementClicked'");
        target.llMyAgreement = Utils.castView(view, R.id.ll_my_agreement, "field 'llMyAgreement'", LinearLayout.class);
        view2131296587 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlMyAgreementClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_service, "field 'llMyService' and method 'onLlMyServiceClicked'");
        target.llMyService = Utils.castView(view, R.id.ll_my_service, "field 'llMyService'", LinearLayout.class);
        view2131296590 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlMyServiceClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onLlSettingClicked'");
        target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
        view2131296599 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlSettingClicked();
            }
        });
        // The fragment field is named ll_my_order here and in unbind; renaming it means changing
        // both places and the description string.
        view = Utils.findRequiredView(source, R.id.ll_my_order, "field 'll_my_order' and method 'onLlOrderClicked'");
        target.ll_my_order = Utils.castView(view, R.id.ll_my_order, "field 'll_my_order'", LinearLayout.class);
        view2131296589 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlOrderClicked();
            }
        });
        // llMyWrong and llMyInvite share onViewClicked and pass the clicked view p0, so the
        // fragment must tell them apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.ll_my_wrong, "field 'llMyWrong' and method 'onViewClicked'");
        target.llMyWrong = Utils.castView(view, R.id.ll_my_wrong, "field 'llMyWrong'", LinearLayout.class);
        view2131296591 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_invite, "field 'llMyInvite' and method 'onViewClicked'");
        target.llMyInvite = Utils.castView(view, R.id.ll_my_invite, "field 'llMyInvite'", LinearLayout.class);
        view2131296588 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_vip_icon, "field 'mine_vip_icon' and method 'onVip'");
        target.mine_vip_icon = Utils.castView(view, R.id.mine_vip_icon, "field 'mine_vip_icon'", ImageView.class);
        view2131296636 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVip();
            }
        });
        // This view is bound only for its click and has no field on the fragment, which is why its
        // description mentions a method only and unbind has no matching field to null.
        view = Utils.findRequiredView(source, R.id.iv_mine_user_into, "method 'onLlUserinfoClicked'");
        view2131296507 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLlUserinfoClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A local copy of target is read first, so a second unbind fails here instead of hitting
        // null views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fragment's fields keeps it from holding views of a destroyed layout; code in
        // the fragment must not use these fields after unbind.
        target.ivBgImg = null;
        target.ivHead = null;
        target.tvName = null;
        target.llUserinfo = null;
        target.flBg = null;
        target.rvClassList = null;
        target.tvNoClass = null;
        target.tvViewAllClass = null;
        target.llHistory = null;
        target.llMessages = null;
        target.llDownload = null;
        target.llMyAgreement = null;
        target.llMyService = null;
        target.llSetting = null;
        target.ll_my_order = null;
        target.llMyWrong = null;
        target.llMyInvite = null;
        target.mine_vip_icon = null;

        // Each listener captured the final target, so removing it from the view drops that
        // reference before the private field itself is cleared.
        view2131296501.setOnClickListener(null);
        view2131296501 = null;
        view2131296911.setOnClickListener(null);
        view2131296911 = null;
        view2131296969.setOnClickListener(null);
        view2131296969 = null;
        view2131296576.setOnClickListener(null);
        view2131296576 = null;
        view2131296584.setOnClickListener(null);
        view2131296584 = null;
        view2131296571.setOnClickListener(null);
        view2131296571 = null;
        view2131296587.setOnClickListener(null);
        view2131296587 = null;
        view2131296590.setOnClickListener(null);
        view2131296590 = null;
        view2131296599.setOnClickListener(null);
        view2131296599 = null;
        view2131296589.setOnClickListener(null);
        view2131296589 = null;
        view2131296591.setOnClickListener(null);
        view2131296591 = null;
        view2131296588.setOnClickListener(null);
        view2131296588 = null;
        view2131296636.setOnClickListener(null);
        view2131296636 = null;
        view2131296507.setOnClickListener(null);
        view2131296507 = null;

        // Cleared last, after all listeners are gone; this null is what the check at the top of
        // unbind detects.
        this.target = null;
    }
}
