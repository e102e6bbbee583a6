// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.core.report;

public class ReportInfo2 extends com.kwad.sdk.core.response.a.a {
    public String value;
}
