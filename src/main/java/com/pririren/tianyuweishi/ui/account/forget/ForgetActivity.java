/*
 * Drives the password-recovery screen: the user enters a phone number, asks for an SMS code, then
 * submits the code with a new password. ButterKnife delivers the clicks, and each handler checks
 * for empty fields before passing the request to ForgetPresenter. Results come back through
 * onGetCode and onSetRetrieve. The get-code label doubles as a countdown that
 * SendCodeTextTimerHelper manages under the "forgetTag" key, and the show-password checkbox
 * switches how the password field renders its text.
 */
package com.pririren.tianyuweishi.ui.account.forget;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pririren.tianyuweishi.R;

import lnkj.lnlibrary.helper.helper.SendCodeTextTimerHelper;
import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

public class ForgetActivity extends MVPBaseActivity<ForgetContract.View, ForgetPresenter> implements ForgetContract.View {

    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.chk_showPwd)
    CheckBox chkShowPwd;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_btnLeft)
    TextView tvBtnLeft;
    @BindView(R.id.btnLeft)
    ImageView btnLeft;

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("忘记密码");
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);

    }

    @Override
    protected void initView_Bindings() {
        // Registers tvGetCode with the timer helper under "forgetTag". onGetCode later starts the
        // countdown with the same key, so the two strings must stay equal.
        SendCodeTextTimerHelper.with(getContext()).load("forgetTag", tvGetCode);
        // Checked shows the password as plain text and unchecked masks it again; only the display
        // changes, never the field's content.
        chkShowPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.forget_layout;
    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the click handlers; the view fields stay null
        // until this runs.
        ButterKnife.bind(this);
    }

        @OnClick(R.id.btnLeft)
    public void onBtnLeftClicked() {
        finish();
    }

    @OnClick(R.id.tv_getCode)
    public void onTvGetCodeClicked() {
        // An empty phone sends nothing and shows the field's own hint as the prompt.
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast(etPhone.getHint().toString());
            return;
        }

        mPresenter.sendSmsCode(phone);
    }

    @OnClick(R.id.tv_register)
    public void onTvRegisterClicked() {
        // Checks phone, code and password in that order and stops at the first empty one, showing
        // its hint. The values are not trimmed, so a field holding only spaces counts as filled.
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast(etPhone.getHint().toString());
            return;
        }

        String code = etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast(etCode.getHint().toString());
            return;
        }

        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast(etPassword.getHint().toString());
            return;
        }

        // The screen has a single password field, so the same value is sent as both password and
        // repwd.
        mPresenter.setRetrieve(phone, code, password, password);
    }

    @Override
    public void onGetCode(int result, String msg) {
        // Only status 1 starts the 60-second countdown; on failure only the message is shown, and
        // the toast runs in both cases.
        if (result == 1) {//success
            SendCodeTextTimerHelper.with(getContext()).startTimer("forgetTag", tvGetCode, 60);
        }
        showToast(msg);
    }

    @Override
    public void onSetRetrieve(int code, String info) {
        // Success closes this screen; the server message is still toasted for either outcome.
        if (1 == code) {
            finish();
        }

        showToast(info);
    }
}
