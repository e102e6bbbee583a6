// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.core.report;

public class ReportInfo extends com.kwad.sdk.core.response.a.a {
    public long llsid;
    public long creativeId;
    public int score;
    public int adType;
    public String source;
}
