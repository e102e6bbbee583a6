// Stand-in for the ad SDK's JSON models: the public fields its parsers read and write.
package com.kwad.sdk.ranger.model;

public class RangerItem extends com.kwad.sdk.core.response.a.a {
    public String title;
    public String subtitle;
    public boolean enabled;
    public String extra;
    public RangerItem.Config config;
    public RangerItem child;
    public static class Config extends com.kwad.sdk.core.response.a.a {
    }
}
