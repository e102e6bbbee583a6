package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFromJson((com.kwad.components.core.webview.bridge.WebViewInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((com.kwad.components.core.webview.bridge.WebViewInfo) model, json);
    }

    private static void parseFromJson(com.kwad.components.core.webview.bridge.WebViewInfo info, JSONObject json) {
        if (json == null) {
            return;
        }

        info.pageUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.pageUrl)) {
            info.pageUrl = "";
        }

        info.pageTitle = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.pageTitle)) {
            info.pageTitle = "";
        }

        info.pageType = json.optInt(StringDecoder.decode("", ""));

        info.pageParams = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.pageParams)) {
            info.pageParams = "";
        }
    }

    private static JSONObject toJson(com.kwad.components.core.webview.bridge.WebViewInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (info.pageUrl != null && !info.pageUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.pageUrl);
        }
        if (info.pageTitle != null && !info.pageTitle.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.pageTitle);
        }
        if (info.pageType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.pageType);
        }
        if (info.pageParams != null && !info.pageParams.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.pageParams);
        }
        return json;
    }
}
