/*
 * Shows the invite screen: the avatar, phone number and account id come from the locally stored
 * user, while a QR image comes from the presenter's server request. onReady asks MyInvitePresenter
 * for the data. The presenter answers through onGetInfo with a code of 1 on success or 0 on
 * failure, plus the server's message. The header fields are filled on every answer, so they appear
 * even when the request fails.
 */
package com.pririren.tianyuweishi.ui.mine.myinvite;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.account.UserInfoModel;
import com.makeramen.roundedimageview.RoundedImageView;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;
import lnkj.lnlibrary.util.ImageLoader;

public class MyInviteActivity extends MVPBaseActivity<MyInviteContract.View, MyInvitePresenter> implements
        MyInviteContract.View {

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
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_invitetext)
    TextView tvInvitetext;
    @BindView(R.id.tv_inviteCode)
    TextView tvInviteCode;
    @BindView(R.id.iv_QrCode)
    ImageView ivQrCode;
    @BindView(R.id.tv_aaa)
    TextView tvAaa;

    @Override
    protected int getLayoutId() {
        return R.layout.my_invite_layout;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind runs, so nothing may touch them earlier.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView_Bindings() {

    }

    @Override
    protected void onFirstIn(Bundle savedInstanceData) {
        tvTitle.setText("我的邀请码");
    }

    @Override
    protected void onReady() {
        mPresenter.getInfo();
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }


    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onGetInfo(int code, String data, MyInviteInfo info) {
        // These values are read from the locally held user, not from the response; if no user is
        // stored, the header views keep whatever the layout gives them.
        UserInfoModel userInfo = UserInfoModel.getUser();
        if (userInfo != null){
            ImageLoader.loadHead(getContext(), ivHead, userInfo.getHead_pic());
            tvPhone.setText(userInfo.getMobile());
            tvInviteCode.setText(userInfo.getId());
        }
        // The QR image loads only when the call succeeded and produced an info object. A success
        // with a null body falls into the toast branch and shows the server message instead.
        if (code == 1 && info != null){
            ImageLoader.loadImage(getContext(), ivQrCode, info.getImg());
        }else {
            showToast(data);
        }
    }
}
