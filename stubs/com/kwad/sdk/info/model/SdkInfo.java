// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.info.model;

public class SdkInfo extends com.kwad.sdk.core.response.a.a {
    public String sdkVersion;
    public long firstAmount;
    public long secondAmount;
    public long thirdAmount;
    public String firstText;
    public String secondText;
    public String thirdText;
}
