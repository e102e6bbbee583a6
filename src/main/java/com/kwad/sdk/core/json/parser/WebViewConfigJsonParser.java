package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewConfigJsonParser implements JsonParser2 {
    private static void parseFields(com.kwad.components.core.webview.hybrid.data.WebViewConfig config, JSONObject json) {
        if (json == null) {
            return;
        }
        config.configValue = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(com.kwad.components.core.webview.hybrid.data.WebViewConfig config, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (config.configValue != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), config.configValue);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((com.kwad.components.core.webview.hybrid.data.WebViewConfig) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((com.kwad.components.core.webview.hybrid.data.WebViewConfig) model, json);
    }
}
