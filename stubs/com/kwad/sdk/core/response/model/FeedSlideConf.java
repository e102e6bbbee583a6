// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.core.response.model;

public class FeedSlideConf extends com.kwad.sdk.core.response.a.a {
    public int maxRange;
    public int minRange;
}
