/*
 * The single-stream live room (one teacher stream plus a chat room). The live video and chat
 * services it needs (Agora, Easemob) are not available in this build, so the screen only names the
 * room and says that live viewing is not available.
 */
package com.pririren.tianyuweishi.ui.course.videolive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pririren.tianyuweishi.R;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

public class LiveRoom2Activity extends MVPBaseActivity<LiveRoom2Contract.View, LiveRoom2Presenter> implements LiveRoom2Contract.View {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;
    @BindView(R.id.tv_room)
    protected TextView tvRoom;
    @BindView(R.id.tv_notice)
    protected TextView tvNotice;

    /**
     * agoraId is the live room, role the viewer's role (callers pass 2, audience) and emchatId
     * the chat room.
     */
    public static void start(Context context, String agoraId, int role, String emchatId) {
        Intent intent = new Intent(context, LiveRoom2Activity.class);
        intent.putExtra("agora_id", agoraId);
        intent.putExtra("role", role);
        intent.putExtra("emchat_id", emchatId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_room;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("直播间");
        tvRoom.setText(String.format("直播间号:%s\n聊天室号:%s", getIntent().getStringExtra("agora_id"), getIntent().getStringExtra("emchat_id")));
        tvNotice.setText("直播服务（声网、环信）在此版本中不可用，暂时无法观看直播");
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
