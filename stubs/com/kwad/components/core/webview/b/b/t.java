// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.components.core.webview.b.b;

public class t extends com.kwad.sdk.core.response.a.a {
    public boolean ZA;
    public boolean Kv;
    public int showTime;
    public long ZB;
}
