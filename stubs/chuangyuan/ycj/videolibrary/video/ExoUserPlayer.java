// Stand-in for the ExoPlayer-based video library (chuangyuan.ycj.videolibrary): plays one address
// in the player's view, pausing and resuming with the screen; back first leaves full screen
// (landscape) and only then lets the screen close.
package chuangyuan.ycj.videolibrary.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.widget.VideoView;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

public class ExoUserPlayer {
    private final VideoPlayerView playerView;
    private final String uri;
    private int position;
    private boolean landscape;

    ExoUserPlayer(VideoPlayerView playerView, String uri, String title) {
        this.playerView = playerView;
        this.uri = uri;
        playerView.setTitle(title);
    }

    public void startPlayer() {
        VideoView video = playerView.getVideoView();
        if (uri != null) video.setVideoURI(Uri.parse(uri));
        video.seekTo(position);
        video.start();
    }

    public void onPause() {
        VideoView video = playerView.getVideoView();
        position = video.getCurrentPosition();
        video.pause();
    }

    public void onStop() {
        playerView.getVideoView().pause();
    }

    public void onDestroy() {
        playerView.getVideoView().stopPlayback();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** True when the screen may close; false when this press only left full screen. */
    public boolean onBackPressed() {
        Context context = playerView.getContext();
        if (landscape && context instanceof Activity) {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            landscape = false;
            return false;
        }
        return true;
    }
}
