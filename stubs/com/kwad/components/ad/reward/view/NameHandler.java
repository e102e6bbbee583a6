// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.components.ad.reward.view;

public class NameHandler {
    public static class Data extends com.kwad.sdk.core.response.a.a {
        public String name;
    }
}
