// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.components.core.webview.jshandler;

public class JsCallHandler {
    public static class JsHandlerParams extends com.kwad.sdk.core.response.a.a {
        public int status;
    }
}
