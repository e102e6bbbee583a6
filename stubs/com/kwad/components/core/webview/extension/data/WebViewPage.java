// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.components.core.webview.extension.data;

public class WebViewPage extends com.kwad.sdk.core.response.a.a {
    public String url;
    public String title;
    public boolean shouldCloseOnBack;
}
