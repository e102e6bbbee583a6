// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.components.core.webview.bridge;

public class JsBridgeParams extends com.kwad.sdk.core.response.a.a {
    public String url;
    public String title;
    public String params;
}
