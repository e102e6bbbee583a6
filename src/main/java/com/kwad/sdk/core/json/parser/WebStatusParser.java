package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.WebStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebStatusParser implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        WebStatus webStatus = (WebStatus) jsonModel;
        readWebStatus(webStatus, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        WebStatus webStatus = (WebStatus) jsonModel;
        return writeWebStatus(webStatus, json);
    }

    private static void readWebStatus(WebStatus webStatus, JSONObject json) {
        if (json == null) return;
        // The fallback value is parsed from an encoded string.
        webStatus.status = json.optInt(
                StringDecoder.decode("", ""),
                new Integer(StringDecoder.decode("", "")).intValue());
    }

    private static JSONObject writeWebStatus(WebStatus webStatus, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringDecoder.decode("", ""), webStatus.status);
        return json;
    }
}
