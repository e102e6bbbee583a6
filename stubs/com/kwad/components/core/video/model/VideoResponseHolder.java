// Stand-in for the ad SDK's JSON models: the public fields its parsers read and write.
package com.kwad.components.core.video.model;

public class VideoResponseHolder {
    public static class VideoInfo extends com.kwad.sdk.core.response.a.a {
        public long startTime;
        public long endTime;
        public long videoDuration;
        public int statusCode;
        public String videoUrl;
        public long llsid;
        public long creativeId;
        public long sourceId;
        public String extraData;
    }
    public static class VideoResponse extends com.kwad.sdk.core.response.a.a {
        public int code;
        public String msg;
        public String videoUrl;
        public long llsid;
        public long creativeId;
        public long extraId;
        public String extra;
    }
}
