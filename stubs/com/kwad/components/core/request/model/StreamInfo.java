// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.components.core.request.model;

public class StreamInfo {
    public static class Config extends com.kwad.sdk.core.response.a.a {
        public int streamType;
        public int streamMode;
        public int streamLevel;
        public int streamSource;
    }
}
