// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.internal.api;

public class SceneImpl extends com.kwad.sdk.core.response.a.a {
    public com.kwad.sdk.core.scene.URLPackage urlPackage;
    public long posId;
    public long entryScene;
    public int adNum;
    public int action;
    public int width;
    public int height;
    public int adStyle;
    public int screenOrientation;
    public AdLabelImpl mKsAdLabel;
    public SplashExtraDataImpl splashExtraData;
    public NativeAdExtraDataImpl nativeAdExtraData;
    public String promoteId;
    public String comment;
    public long userCommRateBuying;
    public long userCommRateSharing;
    public String backUrl;
    public String bidResponse;
    public String bidResponseV2;
    public int getAdStyle() {
        return adStyle;
    }
}
