/*
 * Collects a phone number, SMS code, password and optional invite code, and hands them to
 * RegisterPresenter. The presenter answers through onGetCode and onRegister, with errCode 1 for
 * success and 0 for failure, and each answer is shown as a toast. The code button is set up with
 * SendCodeTextTimerHelper under the "regTag" key, and its timer starts only after a send succeeds.
 */
package com.pririren.tianyuweishi.ui.account.register;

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

public class RegisterActivity extends MVPBaseActivity<RegisterContract.View, RegisterPresenter> implements RegisterContract.View {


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
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.chk_showPwd)
    CheckBox chkShowPwd;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.et_inviteCode)
    EditText et_inviteCode;

    @Override
    protected int getLayoutId() {
        return R.layout.register_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {

        tvTitle.setText("注册");
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f);
    }

    @Override
    protected void initView_Bindings() {
        // Registers tvGetCode under "regTag", the same key that onGetCode passes to startTimer, so
        // both calls refer to this one button.
        SendCodeTextTimerHelper.with(getContext()).load("regTag", tvGetCode);
        chkShowPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text with HideReturnsTransformationMethod.
                // Unchecked masks it again with PasswordTransformationMethod.
                if (isChecked) {
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance() );
                } else {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) looks views up in the activity's current content, so it has to
        // run after super.onCreate.
        ButterKnife.bind(this);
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

    @OnClick(R.id.btnLeft)
    public void onBtnLeftClicked() {
        finish();
    }

    @OnClick(R.id.tv_getCode)
    public void onTvGetCodeClicked() {
        String phoneNum = etPhone.getText().toString();
        // Only an empty string is rejected, so a field of spaces passes. For example, a blank
        // field shows its hint as a toast and sends no request.
        if (TextUtils.isEmpty(phoneNum)) {
            showToast(etPhone.getHint().toString());
            return;
        }
        mPresenter.sendSmsCode(phoneNum);
    }

    @OnClick(R.id.tv_register)
    public void onTvRegisterClicked() {
        String phone = etPhone.getText().toString();
        // Checks phone, then code, then password, and stops at the first empty one. For example, a
        // filled phone with a blank code shows etCode's hint and never reaches the password check.
        if (TextUtils.isEmpty(phone)) {
            showToast(etPhone.getHint().toString());
            return;
        }
        String code = etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast(etCode.getHint().toString());
            return;
        }
        String pwd = etPassword.getText().toString();

        if (TextUtils.isEmpty(pwd)) {
            showToast(etPassword.getHint().toString());
            return;
        }
        // The invite code is trimmed, is not checked, and is sent even when empty.
        String inviteCode = et_inviteCode.getText().toString().trim();
        // Arguments go in the presenter's order: phone, password, code, invite code.
        mPresenter.registerr(phone, pwd, code,inviteCode);
    }


    @Override
    public void onRegister(int errCode, String msg) {
        // A 1 comes from the presenter's onSucceed path and closes the screen, and the message
        // toast is still shown afterwards.
        if (errCode == 1) {
            finish();
        }
        showToast(msg);
    }

    @Override
    public void onGetCode(int errCode, String msg) {
        if (errCode == 1) {
            // The timer runs only on a successful send; on failure tvGetCode is left untouched.
            SendCodeTextTimerHelper.with(getContext()).startTimer("regTag", tvGetCode, 60);
        }
        showToast(msg);
    }

}
