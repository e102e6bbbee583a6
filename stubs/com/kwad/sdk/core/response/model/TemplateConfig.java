// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.core.response.model;

public class TemplateConfig extends com.kwad.sdk.core.response.a.a {
    public String h5Url;
    public String h5Version;
    public String h5Checksum;
}
