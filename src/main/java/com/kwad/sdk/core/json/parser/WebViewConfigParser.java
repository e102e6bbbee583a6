package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.WebViewConfig;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewConfigParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((WebViewConfig) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((WebViewConfig) model, json);
    }

    private static void parseJson(WebViewConfig webViewConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        webViewConfig.enabled = json.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(WebViewConfig webViewConfig, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        if (webViewConfig.enabled) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), webViewConfig.enabled);
        }
        return result;
    }
}
