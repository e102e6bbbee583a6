// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.core.webview.b.a;

public class a extends com.kwad.sdk.core.response.a.a {
    public String aCw;
    public String aCx;
    public String aCy;
    public String aCz;
}
