// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.components.core.webview.bridge;

public class WebViewInfo extends com.kwad.sdk.core.response.a.a {
    public String pageUrl;
    public String pageTitle;
    public int pageType;
    public String pageParams;
}
