// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.components.core.webview.jshandler;

public class CreativeStyleHandler {
    public static class CreativeStyle extends com.kwad.sdk.core.response.a.a {
        public long creativeId;
        public int adStyle;
    }
}
