// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.components.ad.reward.k.t;

public class a extends com.kwad.sdk.core.response.a.a {
    public boolean xq;
}
