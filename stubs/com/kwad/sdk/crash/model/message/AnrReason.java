// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.crash.model.message;

public class AnrReason extends com.kwad.sdk.core.response.a.a {
    public String mTag;
    public String mShortMsg;
    public String mLongMsg;
}
