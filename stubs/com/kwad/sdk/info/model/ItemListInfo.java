// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.info.model;

import java.util.List;

public class ItemListInfo extends com.kwad.sdk.core.response.a.a {
    public List<SdkInfo> sdkInfoList;
}
