package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewFlagJsonParser implements JsonParser2 {
    private static void parseFields(com.kwad.components.core.webview.hybrid.data.WebViewFlag flag, JSONObject json) {
        if (json == null) {
            return;
        }
        flag.enabled = json.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(com.kwad.components.core.webview.hybrid.data.WebViewFlag flag, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (flag.enabled) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), flag.enabled);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((com.kwad.components.core.webview.hybrid.data.WebViewFlag) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((com.kwad.components.core.webview.hybrid.data.WebViewFlag) model, json);
    }
}
