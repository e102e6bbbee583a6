// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.core.webview.request;

public class WebRequests {
    public static class WebViewRequest extends com.kwad.sdk.core.response.a.a {
        public String url;
        public String method;
        public String params;
    }
}
