// Stand-in for the ad SDK's answer to a web card's data request: the response text.
package com.kwad.sdk.core.webview.request;

import com.kwad.sdk.utils.t;

import org.json.JSONObject;

public class WebCardGetDataResponse implements com.kwad.sdk.core.b_2 {
    public String data;

    public WebCardGetDataResponse(String data) {
        this.data = data;
    }

    @Override
    public void parseJson(JSONObject json) {
        if (json != null) {
            data = json.optString("");
        }
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        t.putValue(json, "", data);
        return json;
    }
}
