/*
 * Runs the order confirmation screen for one class. It reads the class id and group flag from the
 * launching intent, asks the presenter for the order details and the default shipping address, and
 * fills the price, agreement and buyer fields from the replies. The user can swap the address
 * through an address picker started for a result, choose pay_type 1 or 2 with two checkboxes, and
 * expand the agreement text. Confirming sends the collected fields to the presenter, and its reply
 * hands a pay parameter to PayUtil. The PayUtil callback registered at first entry closes the
 * screen with RESULT_OK when payment succeeds.
 */
package com.pririren.tianyuweishi.ui.course.confirmorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.paytool.PayUtil;
import com.pririren.tianyuweishi.ui.account.UserInfoModel;
import com.pririren.tianyuweishi.ui.mine.userinfo.myaddress.AddressModel;
import com.pririren.tianyuweishi.ui.mine.userinfo.myaddress.MyAddressActivity;
import com.pririren.tianyuweishi.ui.mine.userinfo.myaddress.newaddress.AddressInfoModel;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

public class ConfirmOrderActivity extends MVPBaseActivity<ConfirmOrderContract.View, ConfirmOrderPresenter>
        implements ConfirmOrderContract.View {

    /**
     * Request code for the address picker; onActivityResult reacts only to results that carry this
     * code.
     */
    private static final int REQ_CHOSE_ADDRESS = 35;

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tv_btnLeft)
    TextView tvBtnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.et_id_Num)
    EditText etIdNum;
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;
    @BindView(R.id.chk_agree)
    CheckBox chkAgree;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(R.id.tv_open_close)
    TextView tvOpenClose;
    @BindView(R.id.iv_open_close)
    ImageView ivOpenClose;
    @BindView(R.id.ll_open_close)
    LinearLayout llOpenClose;
    @BindView(R.id.ll_xieyi)
    LinearLayout llXieyi;
    @BindView(R.id.tv_gift_content)
    TextView tvGiftContent;
    @BindView(R.id.tv_price1)
    TextView tvPrice1;
    @BindView(R.id.chk_alipay)
    CheckBox chkAlipay;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.chk_wechat)
    CheckBox chkWechat;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.tv_confirm_pay)
    LinearLayout tvConfirmPay;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_add_address)
    LinearLayout llAddAddress;
    @BindView(R.id.fl_address)
    FrameLayout flAddress;
    /**
     * Whether the agreement section is expanded; it starts collapsed and only onLlOpenCloseClicked
     * flips it.
     */
    private boolean isOpened = false;
    /**
     * Class id from the launching intent, set in onFirstIn and sent with both the order request
     * and the confirm request.
     */
    private String id = "";
    /**
     * A value of "2" selects the group price and sends isGroup "1"; any other value selects the
     * regular price and sends "0".
     */
    private String is_group;

    @OnClick(R.id.btnLeft)
    public void onBtnLeftClicked() {
        finish();
    }

    @OnClick(R.id.ll_open_close)
    public void onLlOpenCloseClicked() {
        // Switches between two states: collapsed hides the buyer info and agreement rows and
        // limits the text to 5 lines, while expanded shows both rows and raises the limit to 1000
        // lines.
        if (isOpened) {
            llUserInfo.setVisibility(View.GONE);
            llAgreement.setVisibility(View.GONE);
            isOpened = false;
            tvContent.setMaxLines(5);
            tvOpenClose.setText("打开查看");
            ivOpenClose.setImageResource(R.mipmap.icon_down);
        } else {
            llUserInfo.setVisibility(View.VISIBLE);
            llAgreement.setVisibility(View.VISIBLE);
            isOpened = true;
            tvContent.setMaxLines(1000);
            tvOpenClose.setText("收起");
            ivOpenClose.setImageResource(R.mipmap.icon_up);
        }

    }

    @OnClick(R.id.ll_address)
    public void onLlAddressClicked() {
        // Opens the address list in selection mode; the chosen address comes back through
        // onActivityResult.
        Intent intent = new Intent(getContext(), MyAddressActivity.class);
        intent.putExtra("isChoseAddress", true);
        startActivityForResult(intent, REQ_CHOSE_ADDRESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick is ignored, so the current address stays. The picker returns the
        // address as a JSON string under "address", which is parsed into AddressModel and shown in
        // place of the add-address row.
        if (requestCode == REQ_CHOSE_ADDRESS && resultCode == Activity.RESULT_OK) {
            address = JSON.parseObject(data.getStringExtra("address"), AddressModel.class);
            tvName.setText(address.getConsignee());
            tvPhone.setText(address.getMobile());
            tvAddress.setText(address.getAddress());
            llAddAddress.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.ll_agreement)
    public void onLlAgreementClicked() {
        // Tapping anywhere on the agreement row flips the checkbox.
        chkAgree.toggle();
    }

    @OnClick(R.id.ll_alipay)
    public void onLlAlipayClicked() {
        // Each payment row checks its own box and clears the other, so after any tap on a row
        // exactly one box is checked.
        chkAlipay.setChecked(true);
        chkWechat.setChecked(false);
    }

    @OnClick(R.id.ll_wechat)
    public void onLlWechatClicked() {
        chkWechat.setChecked(true);
        chkAlipay.setChecked(false);
    }

    @OnClick(R.id.tv_confirm_pay)
    public void onTvConfirmPayClicked() {
        String address_id = "";
        // An address id is required only while the address row is shown, which happens after a
        // default address or a picker result arrives; otherwise an empty id is sent.
        if (llAddress.getVisibility() == View.VISIBLE) {
            if (address == null) {
                showToast("请选择地址");
                return;
            }
            address_id = address.getId();
        }

        String class_id = id;
        // Only chkAlipay is read: when it is unchecked, pay_type is 2 even if neither box is
        // checked.
        int pay_type = chkAlipay.isChecked() ? 1 : 2;
        String consignee = etName.getText().toString().trim();
        String mobile = etPhoneNum.getText().toString().trim();
        String cert_card = etIdNum.getText().toString().trim();

        // Maps the intent flag to the request flag: is_group "2" gives "1", and any other value,
        // such as "1", gives "0".
        String isGroup = is_group.equals("2") ? "1" : "0";

        // The user id comes from UserInfoModel, and the presenter's reply arrives in onComfirmPay.
        mPresenter.confirmPay(address_id, class_id, pay_type, consignee, mobile, cert_card, isGroup, UserInfoModel.getUser().getId());
    }

    @OnClick(R.id.ll_add_address)
    public void onLlAddAddressClicked() {
        Intent intent = new Intent(getContext(), MyAddressActivity.class);
        intent.putExtra("isChoseAddress", true);
        startActivityForResult(intent, REQ_CHOSE_ADDRESS);
    }

    /**
     * Selected shipping address, set from the default-address reply or from the picker; it stays
     * null until one arrives, and while it is null a visible address row blocks confirming.
     */
    private AddressModel address;

    @Override
    public void onGet(int code, String info, ConfirmOrderModel model) {
        try {
            // Code 6 shows the server message and closes the screen; code 1 with a model fills the
            // page; any other reply only shows the message.
            if (code == 6) {
                showToast(info);
                finish();
                return;
            }
            if (code == 1 && model != null) {
                // is_book 1 shows the address block; any other value hides it.
                if (model.getIs_book() == 1) {
                    flAddress.setVisibility(View.VISIBLE);
                } else {
                    flAddress.setVisibility(View.GONE);
                }

                // protocol_type 1 shows the agreement and fills the buyer fields from the last order's buyer.
                if (model.getProtocol_type() == 1) {
                    llXieyi.setVisibility(View.VISIBLE);
                    llAgreement.setVisibility(View.VISIBLE);

                    etName.setText(model.getReal_name());
                    etIdNum.setText(model.getId_number());
                    etPhoneNum.setText(model.getBuy_mobile());
                } else {
                    llAgreement.setVisibility(View.GONE);
                    llXieyi.setVisibility(View.GONE);
                }

                // Both price labels show the same amount. With is_group "2" and a group_price of
                // "99", both read "¥ 99"; with any other is_group, price is shown instead.
                if ("2".equals(is_group)) {
                    tvPrice1.setText(String.format("¥ %s", model.getGroup_price()));
                    tvPrice2.setText(String.format("¥ %s", model.getGroup_price()));
                } else {
                    tvPrice1.setText(String.format("¥ %s", model.getPrice()));
                    tvPrice2.setText(String.format("¥ %s", model.getPrice()));
                }

                tvGiftContent.setText(model.getClass_name());
                tvContent.setText(model.getName());
            } else {
                showToast(info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onComfirmPay(int code, String info, PayResultModel model, int pay_type) {
        // The pay_type passed back with the reply routes pay_param to PayUtil: 1 goes to
        // payOrderAli, and any other value goes to payOrderWX.
        if (code == 1 && model != null) {
            String pay_param = model.getPay_param();

            if (pay_type == 1)
                PayUtil.get().payOrderAli(pay_param);
            else
                PayUtil.get().payOrderWX(pay_param);
        } else {
            showToast(info);
        }
    }

    @Override
    public void onGetDefaultAddress(int code, String info, AddressInfoModel model) {
        // Copies the default address into an AddressModel, so the confirm handler reads a single
        // type whichever source supplied it. A failed lookup leaves the add-address row as it is.
        if (code == 1 && model != null) {

            address = new AddressModel();
            address.setId(model.getId());
            address.setAddress(model.getAddress());
            address.setConsignee(model.getConsignee());
            address.setUid(model.getUid());
            address.setMobile(model.getMobile());
            address.setIs_default(model.getIs_default());


            tvName.setText(address.getConsignee());
            tvPhone.setText(address.getMobile());
            tvAddress.setText(address.getAddress());
            llAddAddress.setVisibility(View.GONE);
            llAddress.setVisibility(View.VISIBLE);


        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.confirm_order_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers through the generated
        // ConfirmOrderActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onFirstIn(Bundle SavedInstanceState) {
        tvTitle.setText("确认订单");
        id = getIntent().getStringExtra("id");
        is_group = getIntent().getStringExtra("is_group");
        // Registers the callbacks that PayUtil reports results to. On success the screen sets
        // RESULT_OK for its caller before finishing; failure and error only show the message and
        // keep the screen open.
        PayUtil.get().init(this, new PayUtil.PayCallback() {
            @Override
            public void onPaySuccess(String msg) {
                setResult(Activity.RESULT_OK);
                finish();
                showToast(msg);
            }

            @Override
            public void onPayFailed(String msg) {
                showToast(msg);
            }

            @Override
            public void onPayError(String msg) {
                showToast(msg);
            }
        });
    }

    @Override
    protected void initView_Bindings() {
        // Uses the id and is_group read in onFirstIn; the two requests answer through onGet and
        // onGetDefaultAddress.
        mPresenter.confirmOrder(id, is_group);
        mPresenter.getDefaultAddress();
    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }
}
