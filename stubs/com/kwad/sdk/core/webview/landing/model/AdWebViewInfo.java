// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.core.webview.landing.model;

public class AdWebViewInfo extends com.kwad.sdk.core.response.a.a {
    public boolean showLandingPage;
    public int landingPageType;
    public int landingPageStyle;
    public int landingPageDuration;
    public AdWebViewPageInfo pageInfo;
    public boolean isAutoOpen;
    public long creativeId;
    public String pageUrl;
    public int closeDelay;
    public int adStyle;
    public boolean needPageClose;
}
