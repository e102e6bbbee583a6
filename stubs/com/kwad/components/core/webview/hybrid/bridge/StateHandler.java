// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.components.core.webview.hybrid.bridge;

public class StateHandler {
    public static class State extends com.kwad.sdk.core.response.a.a {
        public boolean active;
        public int stateCode;
    }
}
