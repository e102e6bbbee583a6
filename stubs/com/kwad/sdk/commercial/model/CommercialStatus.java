// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.commercial.model;

public class CommercialStatus extends com.kwad.sdk.core.response.a.a {
    public int status;
    public int code;
    public String message;
    public String detail;
    public int extraCode;
}
