package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.WebViewSettings;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewSettingsParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((WebViewSettings) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((WebViewSettings) jsonModel, json);
    }

    private static void readFields(WebViewSettings webViewSettings, JSONObject json) {
        if (json == null) {
            return;
        }
        webViewSettings.value = json.optInt(StringDecoder.decode("", ""));
        webViewSettings.enabled = json.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(WebViewSettings webViewSettings, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        if (webViewSettings.value != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), webViewSettings.value);
        }
        if (webViewSettings.enabled) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), webViewSettings.enabled);
        }
        return result;
    }
}
