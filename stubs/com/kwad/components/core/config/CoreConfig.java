// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.components.core.config;

public class CoreConfig extends com.kwad.sdk.core.response.a.a {
    public int intValue;
    public long longValue;
}
