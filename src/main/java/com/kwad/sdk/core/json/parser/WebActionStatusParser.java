package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebActionStatusHandler.WebActionStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebActionStatusParser implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseWebActionStatus((WebActionStatus) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildWebActionStatus((WebActionStatus) jsonModel, json);
    }

    private static void parseWebActionStatus(WebActionStatus webActionStatus, JSONObject json) {
        if (json == null) {
            return;
        }
        webActionStatus.status = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject buildWebActionStatus(WebActionStatus webActionStatus, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (webActionStatus.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), webActionStatus.status);
        }
        return json;
    }
}
