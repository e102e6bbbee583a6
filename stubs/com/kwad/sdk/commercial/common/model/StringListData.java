// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.commercial.common.model;

import java.util.List;

public class StringListData extends com.kwad.sdk.core.response.a.a {
    public List<String> stringList;
}
