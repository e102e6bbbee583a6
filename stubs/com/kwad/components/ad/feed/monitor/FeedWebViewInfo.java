// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.components.ad.feed.monitor;

public class FeedWebViewInfo extends com.kwad.sdk.core.response.a.a {
    public String event;
    public String url;
    public String sceneId;
    public long durationMs;
    public int timeType;
}
