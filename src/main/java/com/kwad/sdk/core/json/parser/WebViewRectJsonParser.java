package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.webview.handler.model.WebViewExtraInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewRectJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFromJson((WebViewExtraInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((WebViewExtraInfo) jsonModel, jSONObject);
    }

    private static void parseFromJson(WebViewExtraInfo webViewExtraInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        webViewExtraInfo.x = jSONObject.optDouble(StringDecoder.decode("", ""));
        webViewExtraInfo.y = jSONObject.optDouble(StringDecoder.decode("", ""));
        webViewExtraInfo.width = jSONObject.optInt(StringDecoder.decode("", ""));
        webViewExtraInfo.height = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(WebViewExtraInfo webViewExtraInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (webViewExtraInfo.x != 0.0d) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), webViewExtraInfo.x);
        }
        if (webViewExtraInfo.y != 0.0d) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), webViewExtraInfo.y);
        }
        if (webViewExtraInfo.width != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), webViewExtraInfo.width);
        }
        if (webViewExtraInfo.height != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), webViewExtraInfo.height);
        }
        return jSONObject;
    }
}
