// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.info.model;

public class SdkVersionInfo extends com.kwad.sdk.core.response.a.a {
    public int versionCode;
    public String sdkVersion;
    public String buildVersion;
}
