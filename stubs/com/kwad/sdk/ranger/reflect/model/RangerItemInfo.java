// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.ranger.reflect.model;

import java.util.List;

public class RangerItemInfo extends com.kwad.sdk.core.response.a.a {
    public String title;
    public String subTitle;
    public String iconUrl;
    public List<String> tags;
    public String fieldName;
    public String className;
    public List<RangerItemInfo> children;
}
