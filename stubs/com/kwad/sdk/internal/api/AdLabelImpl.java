// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.internal.api;

public class AdLabelImpl extends com.kwad.sdk.core.response.a.a {
    public int thirdAge;
    public int thirdGender;
    public String thirdInterest;
    public String prevTitle;
    public String postTitle;
    public String historyTitle;
    public String channel;
    public long cpmBidFloor;
}
