/*
 * Second step of changing the account phone number: reads a new number, sends it through the
 * presenter, and on a success reply returns RESULT_OK to the screen that opened it and closes.
 * Clicks reach onBtnLeftClicked and onTvSaveClicked through the binding set up in onCreate, and
 * the presenter answers by calling onSave.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.changephone;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pririren.tianyuweishi.R;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

public class ChangePhone2Activity extends MVPBaseActivity<ChangePhone2Contract.View, ChangePhone2Presenter> implements ChangePhone2Contract.View {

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
    @BindView(R.id.tv_save)
    TextView tvSave;

    @Override
    protected int getLayoutId() {
        return R.layout.change_phone_2_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("更换手机号");
    }

    @Override
    protected void initView_Bindings() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wires the annotated fields and the two click handlers; until this runs the view fields
        // are null.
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

    @OnClick(R.id.tv_save)
    public void onTvSaveClicked() {
        String phone = etPhone.getText().toString();
        // Only emptiness is checked, so a value such as " 12 " passes as typed, and an empty field
        // shows its hint as the message.
        if(TextUtils.isEmpty(phone)) {
            showToast(etPhone.getHint().toString());
            return;
        }
        mPresenter.saveMobile(phone);
    }

    @Override
    public void onSave(int status, String info) {
        if(status==1) {
            // The opener checks for RESULT_OK to close itself too; the toast below still shows on
            // both outcomes.
            setResult(RESULT_OK);
            finish();
        }
        showToast(info);
    }
}
