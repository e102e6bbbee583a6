// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.components.ad.reward.data;

public class RewardData extends com.kwad.sdk.core.response.a.a {
    public long duration;
    public int type;
}
