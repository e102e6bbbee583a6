// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.components.ad.reward.model;

public class RewardPage {
    public static class RewardPageInfo extends com.kwad.sdk.core.response.a.a {
        public String title;
        public String subtitle;
        public String buttonText;
    }
}
