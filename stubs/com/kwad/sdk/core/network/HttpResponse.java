// Stand-in for the ad SDK's HTTP result holder.
package com.kwad.sdk.core.network;

public class HttpResponse {
    public int code;
    public int httpCode;
    public String responseText;
    public String content;
    public Exception exception;
}
