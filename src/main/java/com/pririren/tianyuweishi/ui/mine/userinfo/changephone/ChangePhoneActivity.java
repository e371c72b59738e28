/*
 * First step of changing the account phone number: shows the current number, requests an SMS code
 * for it and checks that code with the server. Clicks reach onViewClicked, which calls the
 * presenter; replies come back through sendSmsCode and onCheckOldMobile. A passed check starts
 * ChangePhone2Activity for a result, and when that step returns RESULT_OK this screen closes as
 * well.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.changephone;

import android.content.Intent;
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
import com.pririren.tianyuweishi.ui.account.UserInfoModel;

import lnkj.lnlibrary.helper.helper.SendCodeTextTimerHelper;
import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

public class ChangePhoneActivity extends MVPBaseActivity<ChangePhoneContract.View, ChangePhonePresenter> implements ChangePhoneContract.View {

    /**
     * Request code matched in onActivityResult to recognise the second step's reply.
     */
    private static final int REQ_CHANGE_PHONE = 0x24;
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
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_getCode)
    TextView tvGetCode;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_call_server)
    TextView tvCallServer;

    @Override
    protected int getLayoutId() {
        return R.layout.change_phone_1_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("验证当前手机号");
    }

    @Override
    protected void initView_Bindings() {
        // The same key and TextView are passed to startTimer in sendSmsCode, linking this load to
        // that countdown.
        SendCodeTextTimerHelper.with(getContext()).load("ChangePhoneActivity", tvGetCode);

        try {
            // Any exception here leaves tvPhone with its layout text, which is what the code
            // buttons then send.
            tvPhone.setText(UserInfoModel.getUser().getMobile());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

    @OnClick({R.id.btnLeft, R.id.tv_getCode, R.id.tv_next, R.id.tv_call_server})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_getCode:
                // The number comes from the displayed text, not from user input.
                String phone = tvPhone.getText().toString();
                mPresenter.sendSmsCode(phone);
                break;
            case R.id.tv_next:
                phone = tvPhone.getText().toString();
                String code = etCode.getText().toString();
                // Only the code is checked for emptiness; an empty field shows its hint as the
                // message.
                if (TextUtils.isEmpty(code)) {
                    showToast(etCode.getHint().toString());
                    return;
                }
                mPresenter.checkOldMobile(phone, code);
                break;
            case R.id.tv_call_server:
                showToast("联系客服");
                break;
        }
    }

    @Override
    public void sendSmsCode(int status, String info) {
        if (status == 1) {
            // The countdown of 60 starts only after a successful send; on failure the button is
            // left as is and only the message shows.
            SendCodeTextTimerHelper.with(getContext()).startTimer("ChangePhoneActivity", tvGetCode, 60);
        }
        showToast(info);
    }

    @Override
    public void onCheckOldMobile(int status, String info) {
        // On success the second step opens for a result; the message below shows either way.
        if(status==1) {
            startActivityForResult(new Intent(getContext(), ChangePhone2Activity.class), REQ_CHANGE_PHONE);
        }
        showToast(info);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to REQ_CHANGE_PHONE closes this screen; backing out of the second
        // step returns RESULT_CANCELED and leaves the user here.
        if(requestCode==REQ_CHANGE_PHONE && resultCode==RESULT_OK) {
            finish();
        }
    }
}
