// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.core.webview.handler.model;

public class WebViewExtraInfo extends com.kwad.sdk.core.response.a.a {
    public double x;
    public double y;
    public int width;
    public int height;
}
