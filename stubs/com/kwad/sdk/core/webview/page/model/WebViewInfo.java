// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.core.webview.page.model;

public class WebViewInfo extends com.kwad.sdk.core.response.a.a {
    public int pageType;
    public String pageUrl;
    public WebViewExtraInfo extraInfo;
}
