/*
 * Settings screen that shows the cache size, mirrors the user's push flag in a checkbox, and
 * routes taps to feedback, about, cache clearing and the push toggle. The push toggle is
 * optimistic: the tap flips the checkbox, asks SettingPresenter to send the change, and onSetPush
 * undoes the flip unless the reply code is 1. Cache clearing runs only after a confirmation dialog
 * and then refreshes the size label.
 */
package com.pririren.tianyuweishi.ui.mine.setting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.account.UserInfoModel;
import com.pririren.tianyuweishi.ui.mine.about.AboutActivity;
import com.pririren.tianyuweishi.ui.mine.feedback.FeedBackActivity;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;
import lnkj.lnlibrary.util.utilcode.FileUtils;

public class SettingActivity extends MVPBaseActivity<SettingContract.View, SettingPresenter> implements SettingContract.View {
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
    @BindView(R.id.chk_switcher)
    CheckBox chkSwitcher;
    @BindView(R.id.ll_liveNotify)
    LinearLayout llLiveNotify;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.ll_clearCache)
    LinearLayout llClearCache;
    @BindView(R.id.ll_feedBack)
    LinearLayout llFeedBack;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;

    @Override
    protected int getLayoutId() {
        return R.layout.setting_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("设置");
    }

    @Override
    protected void initView_Bindings() {
        // Shows only the internal cache directory's size; the clear action also empties the
        // external cache, which this label does not count.
        tvCache.setText(FileUtils.getDirSize(getCacheDir()));
        try {
            // Only is_push == 1 checks the box, so is_push 0 leaves it unchecked; any exception
            // while reading the stored user leaves it checked.
            chkSwitcher.setChecked(UserInfoModel.getUser().getIs_push() == 1);
        } catch (Exception e) {
            e.printStackTrace();
            chkSwitcher.setChecked(true);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btnLeft)
    public void onBtnLeftClicked() {
        finish();
    }

    @OnClick(R.id.ll_liveNotify)
    public void onLlLiveNotifyClicked() {
        // The checkbox flips locally before the request; onSetPush flips it back when the
        // request fails.
        chkSwitcher.toggle();
        mPresenter.setCoursePush();
    }

    @OnClick(R.id.ll_clearCache)
    public void onLlClearCacheClicked() {
        // Confirmation first; the "否" button has a null listener, so it only dismisses the dialog.
        new AlertDialog.Builder(getContext())
                .setMessage("确认清理空间?")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showToast("开始清理...");
                        // Both deletes run on the UI thread inside the click handler, so the size
                        // label below is recomputed only after they finish.
                        FileUtils.deleteAllInDir(getCacheDir());
                        FileUtils.deleteAllInDir(getExternalCacheDir());
                        showToast("空间清理成功!");
                        tvCache.setText(FileUtils.getDirSize(getCacheDir()));
                    }
                }).setNegativeButton("否", null).show();
    }

    @OnClick(R.id.ll_feedBack)
    public void onLlFeedBackClicked() {
        gotoActivity(FeedBackActivity.class);
    }

    @OnClick(R.id.ll_about)
    public void onLlAboutClicked() {
        gotoActivity(AboutActivity.class);
    }

    @Override
    public void onSetPush(int code, String msg) {
        // Any code other than 1, including the 0 sent on failure, reverts the local flip made by
        // onLlLiveNotifyClicked; the message is shown either way.
        if (code != 1) {
            chkSwitcher.toggle();
        }
        showToast(msg);
    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onReady() {

    }
}
