// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.ranger.model;

public class RangerConfigItem extends com.kwad.sdk.core.response.a.a {
    public String key;
    public String value;
}
