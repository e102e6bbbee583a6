// Stand-in for the ad SDK's JSON models: the public fields its parsers read and write.
package com.kwad.components.core.webview.jshandler;

public class am {
    public static class a extends com.kwad.sdk.core.response.a.a {
        public String WJ;
    }
    public static class b extends com.kwad.sdk.core.response.a.a {
        public double WQ;
        public int status;
        public long totalBytes;
    }
}
