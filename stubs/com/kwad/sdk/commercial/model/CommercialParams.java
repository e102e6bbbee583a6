// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.commercial.model;

public class CommercialParams extends com.kwad.sdk.core.response.a.a {
    public String reportId;
    public String reportSource;
}
