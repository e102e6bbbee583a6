// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.components.ad.reward.view.model;

public class RewardFlag extends com.kwad.sdk.core.response.a.a {
    public boolean enabled;
}
