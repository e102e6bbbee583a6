// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.components.core.stats;

public class AdStats extends com.kwad.sdk.core.response.a.a {
    public int mode;
    public long durationMillis;
    public long timestampMillis;
}
