// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.components.ad.reward.data.model;

public class RewardTagInfo extends com.kwad.sdk.core.response.a.a {
    public String text;
}
