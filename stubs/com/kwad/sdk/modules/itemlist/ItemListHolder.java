// Stand-in for the ad SDK's JSON models: the public fields its parsers read and write.
package com.kwad.sdk.modules.itemlist;

import java.util.List;

public class ItemListHolder extends com.kwad.sdk.core.response.a.a {
    public List<String> stringList;
    public List<ItemListHolder.ItemInfo> itemInfoList;
    public static class ItemInfo extends com.kwad.sdk.core.response.a.a {
    }
}
