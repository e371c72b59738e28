/*
 * Binds each annotated view field of ConfirmOrderActivity to its view in the layout and wires
 * eight clickable views to the activity's handlers. The constructor finds each view by id in the
 * source view and casts it to the field type. Views that have a handler also get a debouncing
 * click listener and are kept in a private field. unbind must be called once: it nulls every bound
 * field on the activity, detaches the eight listeners and drops the target, so a second call
 * throws.
 */
package com.pririren.tianyuweishi.ui.course.confirmorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;

public class ConfirmOrderActivity_ViewBinding<T extends ConfirmOrderActivity> implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

    /**
     * Views that received a click listener, kept so unbind can detach the listeners without
     * looking the views up again.
     */
    private View btnLeftClickView;

    private View llAgreementClickView;

    private View llOpenCloseClickView;

    private View llAlipayClickView;

    private View llWechatClickView;

    private View tvConfirmPayClickView;

    private View llAddressClickView;

    private View llAddAddressClickView;

    /**
     * Must run on the UI thread. Every lookup is required: if an id is missing from the layout, or
     * its view has a different type, binding fails with an error naming the field and method from
     * the description string.
     */
    @UiThread
  public ConfirmOrderActivity_ViewBinding(final T target, View source) {
      this.target = target;

      View view;
      // Views that have a handler use findRequiredView plus castView instead of
      // findRequiredViewAsType, because the raw view is needed both for the field and for the
      // click listener.
      view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onBtnLeftClicked'");
      target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
      btnLeftClickView = view;
      // DebouncingOnClickListener drops clicks that arrive right after another, so a fast double
      // tap calls onBtnLeftClicked only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onBtnLeftClicked();
          }
      });
      // Display-only views are found and cast in one step, since nothing else needs the raw view.
      target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
      target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
      target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
      target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
      target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
      target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
      target.etIdNum = Utils.findRequiredViewAsType(source, R.id.et_id_Num, "field 'etIdNum'", EditText.class);
      target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
      target.chkAgree = Utils.findRequiredViewAsType(source, R.id.chk_agree, "field 'chkAgree'", CheckBox.class);
      // The agreement row serves both as a field, whose visibility the activity toggles, and as a
      // click target that flips the checkbox.
      view = Utils.findRequiredView(source, R.id.ll_agreement, "field 'llAgreement' and method 'onLlAgreementClicked'");
      target.llAgreement = Utils.castView(view, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
      llAgreementClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onLlAgreementClicked();
          }
      });
      target.tvOpenClose = Utils.findRequiredViewAsType(source, R.id.tv_open_close, "field 'tvOpenClose'", TextView.class);
      target.ivOpenClose = Utils.findRequiredViewAsType(source, R.id.iv_open_close, "field 'ivOpenClose'", ImageView.class);
      view = Utils.findRequiredView(source, R.id.ll_open_close, "field 'llOpenClose' and method 'onLlOpenCloseClicked'");
      target.llOpenClose = Utils.castView(view, R.id.ll_open_close, "field 'llOpenClose'", LinearLayout.class);
      llOpenCloseClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onLlOpenCloseClicked();
          }
      });
      target.llXieyi = Utils.findRequiredViewAsType(source, R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
      target.tvGiftContent = Utils.findRequiredViewAsType(source, R.id.tv_gift_content, "field 'tvGiftContent'", TextView.class);
      target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
      target.chkAlipay = Utils.findRequiredViewAsType(source, R.id.chk_alipay, "field 'chkAlipay'", CheckBox.class);
      view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onLlAlipayClicked'");
      target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
      llAlipayClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onLlAlipayClicked();
          }
      });
      target.chkWechat = Utils.findRequiredViewAsType(source, R.id.chk_wechat, "field 'chkWechat'", CheckBox.class);
      view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onLlWechatClicked'");
      target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
      llWechatClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onLlWechatClicked();
          }
      });
      target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
      // tv_confirm_pay must be a LinearLayout in the layout, or the cast throws.
      view = Utils.findRequiredView(source, R.id.tv_confirm_pay, "field 'tvConfirmPay' and method 'onTvConfirmPayClicked'");
      target.tvConfirmPay = Utils.castView(view, R.id.tv_confirm_pay, "field 'tvConfirmPay'", LinearLayout.class);
      tvConfirmPayClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onTvConfirmPayClicked();
          }
      });
      target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
      target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
      // The filled-address row and the add-address row both open the picker, so a tap works on
      // whichever of the two the activity shows.
      view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onLlAddressClicked'");
      target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
      llAddressClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onLlAddressClicked();
          }
      });
      view = Utils.findRequiredView(source, R.id.ll_add_address, "field 'llAddAddress' and method 'onLlAddAddressClicked'");
      target.llAddAddress = Utils.castView(view, R.id.ll_add_address, "field 'llAddAddress'", LinearLayout.class);
      llAddAddressClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onLlAddAddressClicked();
          }
      });
      // Last lookup; flAddress has no click handler and only the activity changes its visibility,
      // based on the order's is_book value.
      target.flAddress = Utils.findRequiredViewAsType(source, R.id.fl_address, "field 'flAddress'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target once, so the null check and all the field clearing use the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the activity's views be released even while this binder is still
    // referenced.
    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.tvContent = null;
    target.etName = null;
    target.etPhoneNum = null;
    target.etIdNum = null;
    target.llUserInfo = null;
    target.chkAgree = null;
    target.llAgreement = null;
    target.tvOpenClose = null;
    target.ivOpenClose = null;
    target.llOpenClose = null;
    target.llXieyi = null;
    target.tvGiftContent = null;
    target.tvPrice1 = null;
    target.chkAlipay = null;
    target.llAlipay = null;
    target.chkWechat = null;
    target.llWechat = null;
    target.tvPrice2 = null;
    target.tvConfirmPay = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.llAddAddress = null;
    target.flAddress = null;

      // Listeners are removed through the stored views, because the activity fields are already
      // null at this point.
      btnLeftClickView.setOnClickListener(null);
      btnLeftClickView = null;
      llAgreementClickView.setOnClickListener(null);
      llAgreementClickView = null;
      llOpenCloseClickView.setOnClickListener(null);
      llOpenCloseClickView = null;
      llAlipayClickView.setOnClickListener(null);
      llAlipayClickView = null;
      llWechatClickView.setOnClickListener(null);
      llWechatClickView = null;
      tvConfirmPayClickView.setOnClickListener(null);
      tvConfirmPayClickView = null;
      llAddressClickView.setOnClickListener(null);
      llAddressClickView = null;
      llAddAddressClickView.setOnClickListener(null);
      llAddAddressClickView = null;

      // Clearing target last marks the binding as spent, so the check at the top rejects a second
      // unbind.
      this.target = null;
  }
}
