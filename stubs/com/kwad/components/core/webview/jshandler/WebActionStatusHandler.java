// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.components.core.webview.jshandler;

public class WebActionStatusHandler {
    public static class WebActionStatus extends com.kwad.sdk.core.response.a.a {
        public int status;
    }
}
