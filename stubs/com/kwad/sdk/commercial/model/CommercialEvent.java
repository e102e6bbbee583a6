// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.commercial.model;

public class CommercialEvent extends com.kwad.sdk.core.response.a.a {
    public long creativeId;
    public long llsid;
    public long posId;
    public String templateId;
    public String templateVersion;
    public int errorCode;
    public String errorMsg;
}
