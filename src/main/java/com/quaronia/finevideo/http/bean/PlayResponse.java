/*
 * Pairs a playback credential string, playAuth, with a nested VideoMeta of video id, title, cover
 * URL and duration. Each field is plain and has a getter and setter. VideoMeta is a static nested
 * class that is Serializable on its own, so the whole object can be serialized together.
 */
package com.quaronia.finevideo.http.bean;

import java.io.Serializable;

/**
 * 点播视频的播放凭证
 */
public class PlayResponse implements Serializable {
    private String playAuth;
    /**
     * Null until set; getVideoMeta returns whatever was stored and creates no default object.
     */
    private VideoMeta videoMeta;

    public String getPlayAuth() {
        return playAuth;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    public VideoMeta getVideoMeta() {
        return videoMeta;
    }

    public void setVideoMeta(VideoMeta videoMeta) {
        this.videoMeta = videoMeta;
    }

    public static class VideoMeta implements Serializable {
        private String videoId;
        private String title;
        private String coverUrl;
        /**
         * A float, so fractional values are kept; the code fixes no unit.
         */
        private float duration;

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public float getDuration() {
            return duration;
        }

        public void setDuration(float duration) {
            this.duration = duration;
        }
    }
}
