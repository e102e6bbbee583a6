// Stand-in for the ad SDK's JSON models: the public fields its parsers read and write.
package com.kwad.sdk.ranger;

import java.util.List;

public class RangerConfig extends com.kwad.sdk.core.response.a.a {
    public long version;
    public List<String> tags;
    public List<RangerConfig.RangerConfigItem> configItems;
    public long updateTime;
    public double ratio;
    public List<com.kwad.sdk.ranger.item.RangerItem> rangerItems;
    public static class RangerConfigItem extends com.kwad.sdk.core.response.a.a {
    }
}
