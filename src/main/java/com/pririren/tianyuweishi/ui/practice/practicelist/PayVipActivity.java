/*
 * Lets the user pick a payment channel for a membership purchase and pay. Each row tap sets the
 * check boxes and the type field to 1 or 2. The pay button sends type to the presenter, and its
 * reply in onComfirmPay hands the returned pay parameter to PayUtil. The PayUtil callback
 * registered in onFirstIn shows its message, and on success it sets RESULT_OK and closes the
 * screen.
 */
package com.pririren.tianyuweishi.ui.practice.practicelist;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.paytool.PayUtil;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

/**
 * 会员充值
 */

public class PayVipActivity extends MVPBaseActivity<PayVipContract.View, PayVipPresenter> implements PayVipContract.View {


    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.pay_price)
    TextView pay_price;
    @BindView(R.id.chk_alipay)
    CheckBox chkAlipay;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.chk_wechat)
    CheckBox chkWechat;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.pay)
    TextView pay;

    /**
     * Channel sent with the order: 1 for the Alipay row and 2 for the WeChat row. It starts at 1,
     * so paying without tapping a row uses channel 1.
     */
    int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_vip;
    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("会员充值");
        // Registers the handler for payment outcomes. Success sets RESULT_OK for the caller and
        // closes the screen; failure and error only show the message.
        PayUtil.get().init(this, new PayUtil.PayCallback() {
            @Override
            public void onPaySuccess(String msg) {
                PayVipActivity.this.setResult(RESULT_OK);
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

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    @OnClick(R.id.btnLeft)
    public void onBtnBackClick() {
        finish();
    }

    @OnClick(R.id.pay)
    public void onPayOrderClicked() {
        mPresenter.confirmPay(type);
    }

    @OnClick(R.id.ll_alipay)
    public void onLlAlipayClicked() {
        // The two check boxes act as one choice: each row tap checks its own box and clears the
        // other.
        chkAlipay.setChecked(true);
        chkWechat.setChecked(false);
        type = 1;
    }

    @OnClick(R.id.ll_wechat)
    public void onLlWechatClicked() {
        chkWechat.setChecked(true);
        chkAlipay.setChecked(false);
        type = 2;
    }

    @Override
    public void onComfirmPay(int code, String info, PayVipModel model, int pay_type) {
        // Payment starts only on success with a parsed model; otherwise the server's message is
        // shown.
        if (code == 1 && model != null) {

            String param = model.getPay_param();

            // pay_type is the value sent with this order and echoed back, so changing the
            // selection afterwards does not change which call is made. Value 1 goes to the Alipay
            // call, and every other value goes to the WeChat call.
            switch (pay_type) {

                case 1:
                    PayUtil.get().payOrderAli(param);

                    break;

                default:
                    PayUtil.get().payOrderWX(param);

                    break;
            }

        } else {

            showToast(info);
        }
    }
}
