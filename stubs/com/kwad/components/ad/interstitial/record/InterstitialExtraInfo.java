// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.components.ad.interstitial.record;

public class InterstitialExtraInfo extends com.kwad.sdk.core.response.a.a {
    public long time;
    public int showCount;
    public int closeCount;
}
