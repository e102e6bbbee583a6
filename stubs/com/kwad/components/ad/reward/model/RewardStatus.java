// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.components.ad.reward.model;

public class RewardStatus {
    public static class RewardStatusInfo extends com.kwad.sdk.core.response.a.a {
        public int status;
    }
}
