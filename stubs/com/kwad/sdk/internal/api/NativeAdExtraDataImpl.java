// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.internal.api;

public class NativeAdExtraDataImpl extends com.kwad.sdk.core.response.a.a {
    public boolean enableShake;
    public int showLiveStatus;
    public int showLiveStyle;
}
