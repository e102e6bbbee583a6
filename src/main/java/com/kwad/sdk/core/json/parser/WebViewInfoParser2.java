package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.webview.page.model.WebViewExtraInfo;
import com.kwad.sdk.core.webview.page.model.WebViewInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewInfoParser2 implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((WebViewInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((WebViewInfo) model, json);
    }

    private static void parseJson(WebViewInfo webViewInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        webViewInfo.pageType = json.optInt(StringDecoder.decode("", ""));
        webViewInfo.pageUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewInfo.pageUrl)) {
            webViewInfo.pageUrl = "";
        }
        webViewInfo.extraInfo = new WebViewExtraInfo();
        webViewInfo.extraInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject toJson(WebViewInfo webViewInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (webViewInfo.pageType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), webViewInfo.pageType);
        }
        String pageUrl = webViewInfo.pageUrl;
        if (pageUrl != null && !pageUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), webViewInfo.pageUrl);
        }
        JsonUtils.putModel(json, StringDecoder.decode("", ""), webViewInfo.extraInfo);
        return json;
    }
}
