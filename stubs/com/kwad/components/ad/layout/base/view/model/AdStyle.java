// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.components.ad.layout.base.view.model;

public class AdStyle extends com.kwad.sdk.core.response.a.a {
    public int width;
    public int height;
}
