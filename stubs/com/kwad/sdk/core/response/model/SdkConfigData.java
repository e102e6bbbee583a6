// Stand-in for the ad SDK's JSON models: the public fields its parsers read and write.
package com.kwad.sdk.core.response.model;

import java.util.List;

public class SdkConfigData extends com.kwad.sdk.core.response.a.a {
    public int goodIdcThresholdMs;
    public List<com.kwad.sdk.preload.model.PreloadSceneConfig> h5PreloadConfigs;
    public static class CouponActiveConfig extends com.kwad.sdk.core.response.a.a {
        public int popUpShowTimeSeconds;
        public String title;
        public String secondTitle;
        public String bottomTitle;
        public int videoThreshold;
        public int videoSeconds;
        public TemplateConfig couponOpenConfig;
        public TemplateConfig couponInfoConfig;
        public com.kwad.sdk.contentalliance.coupon.model.ActivityInfo activityInfo;
    }
    public static class TemplateConfigMap extends com.kwad.sdk.core.response.a.a {
        public TemplateConfig couponOpenConfig;
        public TemplateConfig couponInfoConfig;
    }
}
