package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.hybrid.model.WebErrorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebErrorInfoParser implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseWebErrorInfo((WebErrorInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildWebErrorInfo((WebErrorInfo) jsonModel, json);
    }

    private static void parseWebErrorInfo(WebErrorInfo webErrorInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        webErrorInfo.state = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webErrorInfo.state)) {
            webErrorInfo.state = "";
        }
        webErrorInfo.errorCode = json.optInt(StringDecoder.decode("", ""));
        webErrorInfo.errorReason = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webErrorInfo.errorReason)) {
            webErrorInfo.errorReason = "";
        }
        webErrorInfo.pageType = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject buildWebErrorInfo(WebErrorInfo webErrorInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String state = webErrorInfo.state;
        if (state != null && !state.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), webErrorInfo.state);
        }
        if (webErrorInfo.errorCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), webErrorInfo.errorCode);
        }
        String errorReason = webErrorInfo.errorReason;
        if (errorReason != null && !errorReason.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), webErrorInfo.errorReason);
        }
        if (webErrorInfo.pageType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), webErrorInfo.pageType);
        }
        return json;
    }
}
