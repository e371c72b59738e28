package com.pririren.tianyuweishi.ui.mine.about;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pririren.tianyuweishi.R;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;
import lnkj.lnlibrary.util.utilcode.SPUtils;
import lnkj.lnlibrary.webview.CustomWebViewActivity;

public class AboutActivity
        extends MVPBaseActivity<AboutContract.View, AboutPresenter>
        implements AboutContract.View{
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
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_weibo)
    TextView tvWeibo;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_banquan)
    TextView tvBanquan;
    @BindView(R.id.tv_appname)
    TextView tv_appname;

    @Override
    protected int getLayoutId() {
        return R.layout.about_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("关于");

    }

    @Override
    protected void initView_Bindings() {
       // TextUtils.isEmpty covers both a missing key and an empty saved string, so nothing is
       // parsed on a first run.
       String aboutUsModel = SPUtils.getInstance().getString("AboutUsModel");
       if(!TextUtils.isEmpty(aboutUsModel)){
           AboutUsModel model = JSON.parseObject(aboutUsModel, AboutUsModel.class);
           tv_appname.setText(model.getApp_name());

           // %s turns a null field into the text "null", so a model without a phone number shows
           // the label followed by null.
           tvTel.setText(String.format("客服电话:%s", model.getMobile()));
           tvWeibo.setText(String.format("官方微博:%s", model.getWeibo()));
           tvWechat.setText(String.format("官方微信:%s", model.getWeixin()));
       }


    }

    @Override
    protected void onReady() {
        mPresenter.getAboutUs();
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers once the base onCreate has returned.
        ButterKnife.bind(this);

    }

    /**
     * One handler serves both clickable views and picks the action by view id.
     */
    @OnClick({R.id.btnLeft, R.id.tv_banquan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_banquan:
                CustomWebViewActivity.start(getContext(),"版权声明",
                        "https://admin.app-host.example/api/Publics/getCopyright");

                break;
        }
    }


    @Override
    public void onGetAboutUs(int code, String info, AboutUsModel model) {
        // A code of 1 with a null model also falls to the else branch, which shows the info
        // message and leaves the saved copy untouched.
        if (code == 1 && model!=null) {
            tv_appname.setText(model.getApp_name());
            tvTel.setText(String.format("客服电话:%s", model.getMobile()));
            tvWeibo.setText(String.format("官方微博:%s", model.getWeibo()));
            tvWechat.setText(String.format("官方微信:%s", model.getWeixin()));
            SPUtils.getInstance().put("AboutUsModel", JSON.toJSONString(model));
        }else{
            showToast(info);
        }

    }
}
