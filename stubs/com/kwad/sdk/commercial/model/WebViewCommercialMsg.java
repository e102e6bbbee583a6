// Stand-in for the ad SDK's JSON model: the public fields its parsers read and write.
package com.kwad.sdk.commercial.model;

import org.json.JSONObject;

public class WebViewCommercialMsg extends com.kwad.sdk.core.response.a.a {
    public String category;
    public String tag;
    public String primaryKey;
    public JSONObject msg;
    public JSONObject extraParam;
    public String eventId;
    public double rate;
    public String suffixRatio;
}
