/*
 * Customer-service screen that asks the presenter for a QQ number when it is first shown, opens a
 * QQ chat with it through an mqqwpa deep link, then closes itself. A fetched number is saved in
 * SPUtils under "qq", so a failed or empty fetch can reuse the last saved one. The ll_pop panel is
 * hidden at setup and hidden again by either of its two options; the back button just finishes.
 */
package com.pririren.tianyuweishi.ui.mine.mykefu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pririren.tianyuweishi.R;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;
import lnkj.lnlibrary.util.utilcode.SPUtils;

public class MyKefuActivity extends MVPBaseActivity<MyKefuContract.View, MyKefuPresenter> implements
        MyKefuContract.View {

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
    @BindView(R.id.ll_pop)
    LinearLayout ll_pop;

    @Override
    protected int getLayoutId() {
        return R.layout.my_kefu_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView_Bindings() {
        ll_pop.setVisibility(View.GONE);
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceData) {
        tvTitle.setText("客服");
        mPresenter.getQQ();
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


    /**
     * The binding sends all three clicks here; the two panel options only hide ll_pop.
     */
    @OnClick({R.id.btnLeft, R.id.tv_meeting, R.id.tv_testing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_meeting:
                ll_pop.setVisibility(View.GONE);
                break;
            case R.id.tv_testing:
                ll_pop.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void ongetQQ(int code, String data, String qq) {
        // Example: code 1 with qq "12345" saves and uses 12345; code 0, or an empty qq, skips the
        // save and uses whatever was stored before.
        String qqNumber = "";
        if (code == 1 && !TextUtils.isEmpty(qq)) {
            SPUtils.getInstance().put("qq", qq);
            qqNumber = qq;
        }
        // fall back to the last number saved on a successful request
        if (TextUtils.isEmpty(qqNumber)) {
            qqNumber = SPUtils.getInstance().getString("qq");
        }
        try {
            showToast("启动腾讯QQ");
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqNumber;
            // startActivity throws when no app handles the link. The catch shows a toast and still
            // finishes, so the screen closes either way.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            finish();
        } catch (Exception e) {
            showToast("无法启动腾讯QQ");
            e.printStackTrace();
            finish();
        }
    }
}
