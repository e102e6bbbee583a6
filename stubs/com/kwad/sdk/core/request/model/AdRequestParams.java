// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.core.request.model;

public class AdRequestParams extends com.kwad.sdk.core.response.a.a {
    public String requestId;
    public String requestSource;
    public int pageType;
    public int pageIndex;
}
