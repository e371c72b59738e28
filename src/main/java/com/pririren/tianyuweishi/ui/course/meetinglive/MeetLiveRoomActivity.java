/*
 * The multi-stream live room (several video streams in one room). The live video service it
 * needs (Agora) is not available in this build, so the screen only names the room and says that
 * live viewing is not available, on the single-stream room's stand-in screen.
 */
package com.pririren.tianyuweishi.ui.course.meetinglive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pririren.tianyuweishi.ui.course.videolive.LiveRoom2Activity;

public class MeetLiveRoomActivity extends LiveRoom2Activity {

    /**
     * agoraId is the live room.
     */
    public static void start(Context context, String agoraId) {
        Intent intent = new Intent(context, MeetLiveRoomActivity.class);
        intent.putExtra("agora_id", agoraId);
        context.startActivity(intent);
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("直播间");
        tvRoom.setText(String.format("直播间号:%s", getIntent().getStringExtra("agora_id")));
        tvNotice.setText("直播服务（声网）在此版本中不可用，暂时无法观看直播");
    }
}
