// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.contentalliance.coupon.model;

public class ActivityInfo extends com.kwad.sdk.core.response.a.a {
    public int actTypeId;
    public int sceneTypeId;
}
