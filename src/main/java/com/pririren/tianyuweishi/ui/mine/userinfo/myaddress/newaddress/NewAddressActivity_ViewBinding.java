/*
 * Connects NewAddressActivity's view fields and click handlers to the inflated layout. The
 * constructor looks up each id under the source view and stores it in the matching field. For the
 * five clickable views it also keeps the view and attaches a listener that calls the activity's
 * handler. unbind reverses this, clearing the fields and detaching those listeners, and it can run
 * only once per binding.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.myaddress.newaddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.tianyuweishi.R;

public class NewAddressActivity_ViewBinding<T extends NewAddressActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Clickable views are kept here so unbind can remove their listeners later.
   */
  private View view2131296335;

  private View view2131296946;

  private View view2131296937;

  private View view2131296865;

  private View view2131296881;

  @UiThread
  public NewAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onBtnLeftClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    view2131296335 = view;
    // DebouncingOnClickListener drops quick repeat taps, so the handler is not called twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLeftClicked();
      }
    });
    // Views without a click handler are only looked up and cast to their field's type.
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onTvSaveClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131296946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onTvProvinceClicked'");
    target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
    view2131296937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvProvinceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onTvCityClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view2131296865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCityClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_district, "field 'tvDistrict' and method 'onTvDistrictClicked'");
    target.tvDistrict = Utils.castView(view, R.id.tv_district, "field 'tvDistrict'", TextView.class);
    view2131296881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvDistrictClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so calling it again throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.etName = null;
    target.etPhone = null;
    target.etAddress = null;
    target.tvSave = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.tvDistrict = null;

    // Removing the listeners stops the kept views from holding the activity through the handlers,
    // which capture target.
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
    view2131296946.setOnClickListener(null);
    view2131296946 = null;
    view2131296937.setOnClickListener(null);
    view2131296937 = null;
    view2131296865.setOnClickListener(null);
    view2131296865 = null;
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
  }
}
