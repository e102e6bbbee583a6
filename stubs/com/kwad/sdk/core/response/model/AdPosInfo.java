// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.core.response.model;

public class AdPosInfo extends com.kwad.sdk.core.response.a.a {
    public long posId;
    public int posType;
    public boolean isPreload;
    public long expireTime;
    public int cacheCount;
    public int loadInterval;
}
