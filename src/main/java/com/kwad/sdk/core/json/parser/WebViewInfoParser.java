package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.WebViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseWebViewInfo((WebViewInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeWebViewInfo((WebViewInfo) model, json);
    }

    private static void parseWebViewInfo(WebViewInfo webViewInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        webViewInfo.displayType = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeWebViewInfo(WebViewInfo webViewInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int displayType = webViewInfo.displayType;
        if (displayType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), displayType);
        }
        return json;
    }
}
