/*
 * Screen for changing the password. Three fields hold the old password, the new one and its
 * repeat, and the submit click checks them locally before passing all three to the presenter.
 * Results return through onChangePassword, which closes the screen on success and always shows the
 * server's message. The back icon simply closes the screen.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.changepassword;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pririren.tianyuweishi.R;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

public class ChangePassWordActivity extends MVPBaseActivity<ChangePassWordContract.View, ChangePassWordPresenter> implements ChangePassWordContract.View  {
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
    @BindView(R.id.tv_oldPwd)
    EditText tvOldPwd;
    @BindView(R.id.tv_newPwd)
    EditText tvNewPwd;
    @BindView(R.id.tv_newPwd2)
    EditText tvNewPwd2;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.change_password_layout;
    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("修改密码");
    }

    @Override
    protected void initView_Bindings() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate because binding reads views from the content view; until it
        // runs, every BindView field is null.
        ButterKnife.bind(this);
    }

    @Override
    public void onChangePassword(int code, String message) {
        // Only code 1 closes the screen; with 0 the typed values stay so the user can correct them
        // and submit again.
        if (code == 1){
            finish();
        }
        showToast(message);
    }

    @OnClick({R.id.btnLeft, R.id.tv_submit})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_submit:
                String old_password = tvOldPwd.getText().toString();
                String new_password = tvNewPwd.getText().toString();
                String new_password_confirm = tvNewPwd2.getText().toString();
                // Checks run in field order and stop at the first problem, so with all fields
                // empty only the old-password hint is shown. Each field's hint doubles as its
                // error text.
                if (TextUtils.isEmpty(old_password)){
                    showToast(tvOldPwd.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(new_password)){
                    showToast(tvNewPwd.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(new_password_confirm)){
                    showToast(tvNewPwd2.getHint().toString());
                    return;
                }
                // The comparison is exact, with no trimming: new "abc" and confirm "abc " differ,
                // so the fixed message is shown and no request is sent.
                if (!new_password_confirm.equals(new_password)){
                    showToast("两次输入密码不一致");
                    return;
                }
                // The confirmation is sent along with the new password even though the two were
                // just found equal.
                mPresenter.changePassword(old_password ,new_password ,new_password_confirm );
                break;
        }
    }

}
