// Stand-in for the ExoPlayer-based video library (chuangyuan.ycj.videolibrary): builds a player for
// a view.
package chuangyuan.ycj.videolibrary.video;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

public class VideoPlayerManager {
    public static class Builder {
        private final VideoPlayerView view;
        private String uri;
        private String title;

        /** type picks the player kind; there is one kind here. */
        public Builder(int type, VideoPlayerView view) {
            this.view = view;
        }

        public Builder setPlayUri(String uri) {
            this.uri = uri;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /** There are no other streams to switch to here. */
        public Builder setShowVideoSwitch(boolean show) {
            return this;
        }

        public ExoUserPlayer create() {
            return new ExoUserPlayer(view, uri, title);
        }
    }
}
