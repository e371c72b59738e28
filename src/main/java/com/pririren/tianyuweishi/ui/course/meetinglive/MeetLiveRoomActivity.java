/*
 * The multi-stream live room (several video streams in one room). The live video service it
 * needs (Agora) is not available in this build, so the screen only names the room and says that
 * live viewing is not available.
 */
package com.pririren.tianyuweishi.ui.course.meetinglive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pririren.tianyuweishi.R;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

public class MeetLiveRoomActivity extends MVPBaseActivity<MeetLiveRoomContract.View, MeetLiveRoomPresenter> implements MeetLiveRoomContract.View {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_notice)
    TextView tvNotice;

    /**
     * agoraId is the live room.
     */
    public static void start(Context context, String agoraId) {
        Intent intent = new Intent(context, MeetLiveRoomActivity.class);
        intent.putExtra("agora_id", agoraId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_room;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("直播间");
        tvRoom.setText(String.format("直播间号:%s", getIntent().getStringExtra("agora_id")));
        tvNotice.setText("直播服务（声网）在此版本中不可用，暂时无法观看直播");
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

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }
}
