// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.core.webview.cache.model;

public class CacheEntry extends com.kwad.sdk.core.response.a.a {
    public int status;
    public String contentEncoding;
    public String contentType;
    public String data;
    public HttpExtraInfo extraInfo;
    public String host;
    public String filePath;
}
