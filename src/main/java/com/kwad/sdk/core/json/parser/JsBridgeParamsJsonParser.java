package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class JsBridgeParamsJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFromJson((com.kwad.components.core.webview.bridge.JsBridgeParams) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((com.kwad.components.core.webview.bridge.JsBridgeParams) model, json);
    }

    private static void parseFromJson(com.kwad.components.core.webview.bridge.JsBridgeParams bridgeParams, JSONObject json) {
        if (json == null) {
            return;
        }

        bridgeParams.url = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(bridgeParams.url)) {
            bridgeParams.url = "";
        }

        bridgeParams.title = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(bridgeParams.title)) {
            bridgeParams.title = "";
        }

        bridgeParams.params = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(bridgeParams.params)) {
            bridgeParams.params = "";
        }
    }

    private static JSONObject toJson(com.kwad.components.core.webview.bridge.JsBridgeParams bridgeParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (bridgeParams.url != null && !bridgeParams.url.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), bridgeParams.url);
        }
        if (bridgeParams.title != null && !bridgeParams.title.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), bridgeParams.title);
        }
        if (bridgeParams.params != null && !bridgeParams.params.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), bridgeParams.params);
        }
        return json;
    }
}
