// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.components.ad.interstitial.delay;

public class InterstitialDelayInfo extends com.kwad.sdk.core.response.a.a {
    public long delayTime;
    public int delayCount;
}
