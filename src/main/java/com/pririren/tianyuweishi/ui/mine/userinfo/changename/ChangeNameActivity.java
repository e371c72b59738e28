/*
 * Screen for editing the user's nickname. It fills the text field with the stored nickname, and
 * the save click checks that the field is not empty before handing the text to the presenter. The
 * result comes back through onSetNickname. The back icon and a successful save both close the
 * screen, and every result also shows the returned message as a toast.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.changename;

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

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

public class ChangeNameActivity extends MVPBaseActivity<ChangeNameContract.View, ChangeNamePresenter> implements ChangeNameContract.View {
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
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.et_name)
    EditText etName;


    @Override
    protected int getLayoutId() {
        return R.layout.change_name_layout;
    }

    @Override
    protected void onReady() {


    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("修改昵称");
    }
    // 设置呢称
    @Override
    public void onSetNickname(int code, String message) {
        // Code 1 means success and closes the screen; any other code keeps it open so the user can
        // try again. The message is shown as a toast in both cases.
        if (code == 1){
            finish();
        }
        showToast(message);
    }
    @Override
    protected void initView_Bindings() {
        try {
            // Any exception while reading the stored user's nickname is printed, and the field
            // keeps its layout text, so the screen still opens.
            etName.setText(UserInfoModel.getUser().getNick_name());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up views in the activity's content, so it must come after super.onCreate;
        // the BindView fields are null until it returns.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btnLeft, R.id.tv_save})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_save:
                String nickname = etName.getText().toString();
                // An empty field is rejected without a request, and the field's hint is reused as
                // the toast text. A nickname of only spaces is not empty and is sent as typed.
                if (TextUtils.isEmpty(nickname)) {
                    showToast(etName.getHint().toString());
                    return;
                }
                mPresenter.saveNickName(nickname);
                break;
        }
    }
}
