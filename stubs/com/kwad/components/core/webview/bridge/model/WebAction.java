// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.components.core.webview.bridge.model;

public class WebAction extends com.kwad.sdk.core.response.a.a {
    public String url;
    public int actionType;
    public int interactionType;
    public String extraData;
}
