/*
 * Runs the login screen. It restores the last successful phone number into the phone field, checks
 * the phone and password for emptiness, and asks LoginPresenter to log in. The presenter answers
 * through onLogin: on status 1 the trimmed phone is saved under "login_mobile" and MainActivity
 * opens, otherwise only the server message is shown. The register and forgot-password links open
 * their own screens, and the show-password checkbox switches how the password is rendered.
 */
package com.pririren.tianyuweishi.ui.account.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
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
import com.pririren.tianyuweishi.ui.account.forget.ForgetActivity;
import com.pririren.tianyuweishi.ui.account.register.RegisterActivity;
import com.pririren.tianyuweishi.ui.main.MainActivity;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;
import lnkj.lnlibrary.util.PgyUpdateUtil;
import lnkj.lnlibrary.util.utilcode.SPUtils;

public class LoginActivity extends MVPBaseActivity<LoginContract.View, LoginPresenter> implements LoginContract.View {

    @BindView(R.id.tv_forgetPwd)
    TextView tvForgetPwd;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.chk_showPwd)
    CheckBox chkShowPwd;
    @BindView(R.id.tv_register)
    TextView tvRegister;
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
        tvTitle.setText("登录");
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
        // The back arrow is hidden; the binding for this screen attaches no click handler to
        // btnLeft.
        btnLeft.setVisibility(View.GONE);
    }

    @Override
    protected void initView_Bindings() {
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

        // Prefills the phone that saveMobile stored after the last successful login. With nothing
        // stored the default is an empty string, which leaves the field blank.
        etPhone.setText(getMobile());
        PgyUpdateUtil.checkUpdate();
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_layout;
    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick(R.id.tv_register)
    public void onTvRegisterClicked() {
        gotoActivity(RegisterActivity.class);
    }

    @OnClick(R.id.tv_forgetPwd)
    public void onTvForgetPwdClicked() {
        gotoActivity(ForgetActivity.class);
    }


    @OnClick(R.id.tv_login)
    public void onTvLoginClicked() {
        // Both values are trimmed before the check, so a field of only spaces counts as empty and
        // its hint is shown as the prompt.
        String phone = etPhone.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(etPhone.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast(etPassword.getHint().toString());
            return;
        }

        mPresenter.login(phone, password);
    }

    @Override
    public void onLogin(int code, String info) {
        if (code == 1) {//success
            try {
                // Reads the phone from the field again rather than reusing the value that was
                // sent. Any error while saving is printed and ignored, so it never blocks the move
                // to MainActivity.
                saveMobile(etPhone.getText().toString().trim());//记住手机
            } catch (Exception e) {
                e.printStackTrace();
            }
            gotoActivity(MainActivity.class, true);//跳转
        }

        // The server message is toasted for both outcomes.
        showToast(info);
    }

    private void saveMobile(String mobile) {
        // An empty string is never stored, so a number saved earlier is kept.
        if (!TextUtils.isEmpty(mobile))
            SPUtils.getInstance().put("login_mobile", mobile);
    }

    private String getMobile() {
        return SPUtils.getInstance().getString("login_mobile", "");
    }
}
