/*
 * Stand-in for the Aliyun VOD player SDK, old 3.x API (not served by the registry): a VOD source
 * given by video id and play-auth token, built with its builder.
 */
package com.aliyun.vodplayer.media;

public class AliyunPlayAuth {
    private final String videoId;
    private final String playAuth;

    private AliyunPlayAuth(String videoId, String playAuth) {
        this.videoId = videoId;
        this.playAuth = playAuth;
    }

    public String getVideoId() {
        return videoId;
    }

    public static class AliyunPlayAuthBuilder {
        private String vid;
        private String playAuth;

        public void setVid(String vid) {
            this.vid = vid;
        }

        public void setPlayAuth(String playAuth) {
            this.playAuth = playAuth;
        }

        public AliyunPlayAuth build() {
            return new AliyunPlayAuth(vid, playAuth);
        }
    }
}
