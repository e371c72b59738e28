/*
 * Shows a download-cache index screen with two entry rows, one opening the course list and one
 * opening the handout list; the screen itself holds no data. ButterKnife injects the views in
 * onCreate, and after that the click handlers send the back button to finish and each row to its
 * own activity through gotoActivity.
 */
package com.pririren.tianyuweishi.ui.mine.savedown;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.mine.savedown.jiangyi.JiangyiActivity;
import com.pririren.tianyuweishi.ui.mine.savedown.kecheng.KechengActivity;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

/**
 * 缓存下载
 */
@Deprecated
public class SaveDownActivity extends MVPBaseActivity<SaveDownContract.View, SaveDownPresenter> implements SaveDownContract.View {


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
    @BindView(R.id.ll_kecheng)
    LinearLayout llKecheng;
    @BindView(R.id.ll_jiangyi)
    LinearLayout llJiangyi;


    @Override
    protected int getLayoutId() {
        return R.layout.save_download_index_layout;
    }

    /**
     * Sets the title to the same text that the class comment gives.
     */
    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("缓存下载");
    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void initView_Bindings() {

    }

    /**
     * Injects the annotated views and click handlers; the fields stay null until this call
     * returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onPaused() {

    }

    /**
     * Each row handler only starts its target activity and passes no extras.
     */
    @OnClick(R.id.ll_kecheng)
    public void onLlKechengClicked() {
        gotoActivity(KechengActivity.class);
    }

    @OnClick(R.id.ll_jiangyi)
    public void onLlJiangyiClicked() {
        gotoActivity(JiangyiActivity.class);
    }

    @Override
    protected void onDestroyed() {

    }
}
