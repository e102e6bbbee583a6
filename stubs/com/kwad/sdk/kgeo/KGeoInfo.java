// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.kgeo;

public class KGeoInfo extends com.kwad.sdk.core.response.a.a {
    public double latitude;
    public double longitude;
    public int range;
    public int rate;
}
