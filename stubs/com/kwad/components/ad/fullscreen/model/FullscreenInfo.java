// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.components.ad.fullscreen.model;

public class FullscreenInfo extends com.kwad.sdk.core.response.a.a {
    public long playedDuration;
    public int playCount;
}
