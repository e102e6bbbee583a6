// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.module.kit;

public class ItemListHolder {
    public static class ItemInfo extends com.kwad.sdk.core.response.a.a {
        public String first;
        public String second;
    }
}
