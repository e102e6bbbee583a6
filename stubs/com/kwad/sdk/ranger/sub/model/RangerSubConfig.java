// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.ranger.sub.model;

import java.util.List;

public class RangerSubConfig extends com.kwad.sdk.core.response.a.a {
    public int position;
    public List<KeyValue> keyValues;
}
