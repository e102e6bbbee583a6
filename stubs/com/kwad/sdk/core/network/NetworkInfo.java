// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.core.network;

public class NetworkInfo extends com.kwad.sdk.core.response.a.a {
    public String url;
    public String host;
    public int httpCode;
    public String errorMessage;
    public int errorCode;
    public String responseBody;
}
