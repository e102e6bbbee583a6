// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.commercial.report;

public class ReportInfo extends com.kwad.sdk.core.response.a.a {
    public String reportKey;
    public String reportValue;
}
