// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.components.core.webview.jshandler;

public class JsResponseHandler {
    public static class JsResponseData extends com.kwad.sdk.core.response.a.a {
        public boolean success;
        public String errorMsg;
        public int errorCode;
        public com.kwad.sdk.core.webview.data.model.AdWebViewPageInfo pageInfo;
    }
}
