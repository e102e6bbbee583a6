// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.core.report.result;

public class ResultInfo extends com.kwad.sdk.core.response.a.a {
    public int code;
    public String msg;
}
