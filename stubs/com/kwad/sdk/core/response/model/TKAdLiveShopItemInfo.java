// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.core.response.model;

public class TKAdLiveShopItemInfo extends com.kwad.sdk.core.response.a.a {
    public String itemId;
    public String imageUrl;
    public String title;
    public String price;
}
