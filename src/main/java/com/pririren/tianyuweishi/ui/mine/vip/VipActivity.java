/*
 * Membership screen that shows status and a validity period. On first entry it asks VipPresenter
 * for the status and sets the title. The presenter answers through onGetIsVip, which stores the
 * returned values on success and then fills the heading and time labels. Because the values live
 * in fields, a failed request leaves the defaults in place.
 */
package com.pririren.tianyuweishi.ui.mine.vip;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pririren.tianyuweishi.R;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

public class VipActivity extends MVPBaseActivity<VipContract.View, VipPresenter> implements VipContract.View{

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.vip_title)
    TextView vip_title;
    @BindView(R.id.vip_time)
    TextView vip_time;

    /**
     * Default 0 selects the temporary-member heading. On failure the time label then shows only
     * "--".
     */
    private int isVip = 0;
    private VipModel vipModel;
    private String vipStartTime = "";
    private String vipEndTime = "";




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btnLeft)
    public void OnBack(){
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        // The result arrives later, through the onGetIsVip callback.
        mPresenter.getIsVip();
        tvTitle.setText("会员中心");
    }

    @Override
    protected void initView_Bindings() {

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

    @Override
    public void onGetIsVip(int state, String message, VipModel data) {
        // State 1 means the presenter converted a result. State 0 keeps the earlier field values.
        if(state == 1){
            isVip = data.getIsvip();
            vipStartTime = data.getStart_time();
            vipEndTime = data.getEnd_time();
        }

        // Example: isvip 1, start "A", end "B" gives the VIP heading and "A--B". Any other isvip
        // value gives the other heading with the same range.
        if(isVip == 1){
            vip_title.setText("你是VIP会员");
            vip_time.setText(vipStartTime + "--" + vipEndTime);
        }else{
            vip_title.setText("你是VIP临时会员");
            vip_time.setText(vipStartTime + "--" + vipEndTime);
        }
    }
}
