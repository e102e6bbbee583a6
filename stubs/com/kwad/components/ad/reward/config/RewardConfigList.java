// Stand-in for the config-item list of an ad component that this app does not ship; it registers none.
package com.kwad.components.ad.reward.config;

public class RewardConfigList {
    public static void init() {
    }
}
