// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.ranger.data.model;

import java.util.List;

public class NameListInfo extends com.kwad.sdk.core.response.a.a {
    public List<NameInfo> names;
}
