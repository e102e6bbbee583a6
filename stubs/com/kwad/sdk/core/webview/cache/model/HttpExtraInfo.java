// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.core.webview.cache.model;

public class HttpExtraInfo extends com.kwad.sdk.core.response.a.a {
    public String firstValue;
    public String secondValue;
    public String thirdValue;
}
