// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.components.core.page.style;

public class StyleInfo extends com.kwad.sdk.core.response.a.a {
    public int adStyle;
    public int extraStyle;
}
