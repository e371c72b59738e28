/*
 * Shows the signed-in user's account screen. It loads the profile through the presenter once the
 * screen is ready, and it lets the user pick and upload a new head image. Each other row opens its
 * own editing screen, and the exit row asks for confirmation before calling App.Exit. Server
 * replies come back through onGetUserInfo and onSaveUserImg. Both only update the head image or
 * show a toast.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pririren.tianyuweishi.App;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.account.UserInfoModel;
import com.pririren.tianyuweishi.ui.mine.userinfo.changename.ChangeNameActivity;
import com.pririren.tianyuweishi.ui.mine.userinfo.changepassword.ChangePassWordActivity;
import com.pririren.tianyuweishi.ui.mine.userinfo.changephone.ChangePhoneActivity;
import com.pririren.tianyuweishi.ui.mine.userinfo.myaddress.MyAddressActivity;
import com.pririren.tianyuweishi.ui.mine.userinfo.traceinfo.TraceInfoActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mylhyl.circledialog.CircleDialog;

import lnkj.lnlibrary.helper.helper.ImageSelectHelper;
import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;
import lnkj.lnlibrary.util.ImageLoader;

/**
 * The activity is both the view of UserInfoContract and the owner of mPresenter. That is how
 * presenter callbacks reach the methods below.
 */
public class UserInfoActivity extends MVPBaseActivity<UserInfoContract.View, UserInfoPresenter> implements UserInfoContract.View {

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
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.ll_nickName)
    LinearLayout llNickName;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_wuliuxinxi)
    LinearLayout llWuliuxinxi;

    @Override
    protected int getLayoutId() {
        return R.layout.userinfo_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedState) {
        // Only the title is set here. All profile data arrives later from the presenter.
        tvTitle.setText("账号信息");
    }

    @Override
    protected void initView_Bindings() {

    }

    @Override
    protected void onReady() {
        // Starts the profile request. The reply lands in onGetUserInfo, which changes the screen
        // only when the request succeeded.
        mPresenter.getUserInfo();
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Assigns every @BindView field and attaches every @OnClick handler. Until this runs,
        // those fields are null. The returned Unbinder is not kept.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ll_head)
    public void onLlHeadClicked() {
        // Opens image selection with tag 0. The chosen file comes back through onActivityResult,
        // not through a return value.
        ImageSelectHelper.with(this).seletcImage("修改头像", 0);
    }

    @OnClick(R.id.ll_nickName)
    public void onLlNickNameClicked() {
        gotoActivity(ChangeNameActivity.class);
    }

    @OnClick(R.id.ll_password)
    public void onLlPasswordClicked() {
        gotoActivity(ChangePassWordActivity.class);
    }

    @OnClick(R.id.ll_phone)
    public void onLlPhoneClicked() {
        gotoActivity(ChangePhoneActivity.class);
    }

    @OnClick(R.id.ll_address)
    public void onLlAddressClicked() {
        gotoActivity(MyAddressActivity.class);
    }

    @OnClick(R.id.ll_wuliuxinxi)
    public void onLlWuliuxinxiClicked() {
        gotoActivity(TraceInfoActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper decides from the request and result codes whether a selection came back. It
        // then calls onSelect with the compressed file path or onSelectNone when nothing was
        // chosen.
        ImageSelectHelper.withActivityResult(requestCode, resultCode, data, new ImageSelectHelper.OnResult() {
            @Override
            public void onSelect(String compressPath,int tag) {
                // The new head is shown from the local file before the upload starts. The server's
                // answer is only reported by toast in onSaveUserImg.
                ImageLoader.loadHeadLocal(getContext(), ivHead, compressPath);
                mPresenter.saveUserImg(compressPath);
            }

            @Override
            public void onSelectNone(int tag) {
                showToast("取消选择");
            }
        });
    }

    @Override
    public void onSaveUserImg(int flag, String info) {
        // Shows the server message for both success (flag 1) and failure (flag 0). The flag is not
        // checked.
        showToast(info);
    }

    @Override
    public void onGetUserInfo(int flag, String info, UserInfoModel userInfoModel) {
        // Only flag 1 with a model refreshes the head. On failure the presenter passes null and
        // the current image is left as is.
        if (flag==1&&userInfoModel!=null){
            initText(userInfoModel);
        }
    }

    /**
     * Of the model's data, only the head picture is shown on this screen.
     */
    private void initText(UserInfoModel model) {
        if (model != null) {
            ImageLoader.loadHead(getContext(), ivHead, model.getHead_pic());
        }
    }

    @OnClick(R.id.btnLeft)
    public void onViewLeftClicked() {
        finish();
    }

    @Override
    protected void onDestroyed() {

    }

    @OnClick(R.id.tv_exit)
    public void onViewExitClicked() {
        // Exit happens only from the positive button. The negative button is given no listener.
        new CircleDialog.Builder(this)
                .setText("确认退出?")
                .setPositive("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        App.Exit(getContext());
                    }
                })
                .setNegative("取消", null)
                .show();
    }
}
