// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.info.model;

public class ReportInfo extends com.kwad.sdk.core.response.a.a {
    public int reportType;
    public String scene;
    public String source;
    public String page;
    public String action;
    public String extra;
}
