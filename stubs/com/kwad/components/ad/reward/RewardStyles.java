// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.components.ad.reward;

public class RewardStyles {
    public static class RewardStyle extends com.kwad.sdk.core.response.a.a {
        public int style;
        public String title;
        public String desc;
        public String buttonText;
        public String rewardText;
        public String countdownText;
        public String tipText;
        public String footerText;
        public String confirmText;
        public String cancelText;
    }
}
