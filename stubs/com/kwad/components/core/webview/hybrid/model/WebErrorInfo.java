// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.components.core.webview.hybrid.model;

public class WebErrorInfo extends com.kwad.sdk.core.response.a.a {
    public String state;
    public int errorCode;
    public String errorReason;
    public int pageType;
}
