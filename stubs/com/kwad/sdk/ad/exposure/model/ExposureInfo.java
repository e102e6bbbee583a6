// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.ad.exposure.model;

public class ExposureInfo extends com.kwad.sdk.core.response.a.a {
    public long timestamp;
    public int count;
}
