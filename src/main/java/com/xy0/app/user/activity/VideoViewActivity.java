/*
 * Plays one video from the url and title route extras. initData finds the player view, builds a
 * player for it through VideoPlayerManager.Builder and starts it. Each lifecycle callback then
 * forwards to that player. The player is reached through weak references, and a callback is
 * skipped when a reference is null or cleared.
 */
package com.xy0.app.user.activity;

import android.content.res.Configuration;

import androidx.core.app.ActivityCompat;

import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;
import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.xy0.app.CommonActivity;
import com.velrifen.vbenf.R;

import com.statusbar.util.StatusBarUtil;

import java.lang.ref.WeakReference;

/**
 * 视屏界面
 */

@Route(path = "/child/VideoViewActivity")
public class VideoViewActivity extends CommonActivity{
    /**
     * Both references stay null until initData runs, which is why every callback checks them
     * first.
     */
    WeakReference<VideoPlayerView> mPlayerViewRef;
    WeakReference<ExoUserPlayer> mExoPlayerRef;

    @Autowired
    String url, title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_view;
    }

    @Override
    protected boolean isVertical() {
        return false;
    }

    @Override
    protected void initData() {
        VideoPlayerView vpv = (VideoPlayerView) findViewById(R.id.exo_play_context_id);
        mPlayerViewRef = new WeakReference<>(vpv);
        // findViewById returns null when the layout lacks the id, so the player is built and
        // started only for a found view.
        if (mPlayerViewRef != null && mPlayerViewRef.get() != null) {
            mExoPlayerRef = new WeakReference<>(new VideoPlayerManager.Builder(
                    1, mPlayerViewRef.get())
                    .setPlayUri(url)//设置播放地址
                    .setTitle(title)
                    .setShowVideoSwitch(true)
                    .create());
            if (mExoPlayerRef != null && mExoPlayerRef.get() != null) {
                mExoPlayerRef.get().startPlayer();
            }
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setStatusBarColorRes(this,R.color.black,0.0F);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Player pause and stop are forwarded after the activity's own callbacks.
        if (mExoPlayerRef != null && mExoPlayerRef.get() != null) {
            mExoPlayerRef.get().onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mExoPlayerRef != null && mExoPlayerRef.get() != null) {
            mExoPlayerRef.get().onStop();
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown reaches the player before super.onDestroy runs.
        if (mExoPlayerRef != null && mExoPlayerRef.get() != null) {
            mExoPlayerRef.get().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The new configuration goes to the player first, then to the base class.
        if (mExoPlayerRef != null && mExoPlayerRef.get() != null) {
            mExoPlayerRef.get().onConfigurationChanged(newConfig);
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called. The activity finishes only when the player's
        // onBackPressed returns true; otherwise the press is left to the player, and with no
        // player it does nothing.
        if (mExoPlayerRef != null && mExoPlayerRef.get() != null &&
                mExoPlayerRef.get().onBackPressed()) {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}
