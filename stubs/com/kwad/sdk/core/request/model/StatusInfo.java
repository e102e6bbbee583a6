// Stand-in for the ad SDK's JSON models: the public fields its parsers read and write.
package com.kwad.sdk.core.request.model;

import java.util.List;

public class StatusInfo extends com.kwad.sdk.core.response.a.a {
    public int statusCode;
    public int subCode;
    public StatusInfo.SplashAdInfo splashAdInfo;
    public StatusInfo.NativeAdRequestInfo nativeAdRequestInfo;
    public List<AdRequestItemInfo> adRequestItemList;
    public static class NativeAdRequestInfo extends com.kwad.sdk.core.response.a.a {
        public StatusInfo.NativeAdStyleControl nativeAdStyleControl;
    }
    public static class NativeAdStyleControl extends com.kwad.sdk.core.response.a.a {
        public boolean enableShake;
    }
    public static class SplashAdInfo extends com.kwad.sdk.core.response.a.a {
        public int dailyShowCount;
        public StatusInfo.SplashStyleControl splashStyleControl;
    }
    public static class SplashStyleControl extends com.kwad.sdk.core.response.a.a {
        public boolean disableShake;
        public boolean disableRotate;
        public boolean disableSlide;
    }
}
