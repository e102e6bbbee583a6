// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.components.core.webview.jshandler;

public class LiveStatusHandler {
    public static class LiveStatusInfo extends com.kwad.sdk.core.response.a.a {
        public int status;
        public long totalWatchingDuration;
        public int watchingUserCount;
        public String displayWatchingUserCount;
        public long liveDuration;
        public int likeUserCount;
        public String displayLikeUserCount;
    }
}
