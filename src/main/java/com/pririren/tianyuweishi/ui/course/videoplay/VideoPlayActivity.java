/*
 * Plays a lesson's recorded video from its URL with the framework's VideoView and media
 * controls, under the shared title bar. The URL goes through Net.resolveUrl like every other
 * request of the app.
 */
package com.pririren.tianyuweishi.ui.course.videoplay;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pririren.tianyuweishi.R;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;
import lnkj.lnlibrary.helper.net.Net;

public class VideoPlayActivity extends MVPBaseActivity<VideoPlayContract.View, VideoPlayPresenter> implements VideoPlayContract.View {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.mVideoView)
    VideoView mVideoView;
    private String video;

    /**
     * Only the video URL is needed to play; the course category, schedule and chat-room ids that
     * the callers also hold are not used here.
     */
    public static void start(Context context, String video, String courseCategoryId, String scheduleId, String emchatId) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("video", video);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("视频播放");
        video = getIntent().getStringExtra("video");
    }

    @Override
    protected void initView_Bindings() {
        if (TextUtils.isEmpty(video)) {
            showToast("视频地址为空");
            finish();
            return;
        }
        mVideoView.setMediaController(new MediaController(this));
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                showToast("视频播放失败");
                return true;
            }
        });
        mVideoView.setVideoURI(Uri.parse(Net.resolveUrl(video)));
        mVideoView.start();
    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onPaused() {
        mVideoView.pause();
    }

    @Override
    protected void onDestroyed() {
        mVideoView.stopPlayback();
    }

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }
}
