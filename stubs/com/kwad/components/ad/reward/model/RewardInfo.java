// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.components.ad.reward.model;

public class RewardInfo extends com.kwad.sdk.core.response.a.a {
    public long elapsedTime;
    public int rewardCount;
}
