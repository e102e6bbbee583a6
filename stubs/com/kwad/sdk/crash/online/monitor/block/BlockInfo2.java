// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.crash.online.monitor.block;

public class BlockInfo2 extends com.kwad.sdk.core.response.a.a {
    public String activityName;
    public String errorMsg;
    public boolean isAnr;
    public boolean isFullscreen;
}
