// Stand-in for the ad SDK's JSON models: the public fields its parsers read and write.
package com.kwad.sdk.core.response.model;

public class PhotoInfo extends com.kwad.sdk.core.response.a.a {
    public String mOriginJString;
    public PhotoInfo.BaseInfo baseInfo;
    public PhotoInfo.VideoInfo videoInfo;
    public static class BaseInfo extends com.kwad.sdk.core.response.a.a {
        public long photoId;
        public String sdkExtraData;
        public String title;
        public int photoDescribeSize;
        public int photoTitleSize;
        public String shareUrl;
        public int waterMarkPosition;
        public long waterMarkShowDuration;
        public String recoExt;
        public long likeCount;
        public long commentCount;
        public long viewCount;
        public long createTime;
        public String videoDesc;
        public long playTimes;
        public long videoUrlCacheTime;
        public int contentSourceType;
        public boolean toolbarDisable;
    }
    public static class VideoInfo extends com.kwad.sdk.core.response.a.a {
        public String videoUrl;
        public String manifest;
        public String firstFrame;
        public long duration;
        public int size;
        public int width;
        public int height;
        public double leftRatio;
        public double topRatio;
        public double widthRatio;
        public double heightRatio;
    }
}
