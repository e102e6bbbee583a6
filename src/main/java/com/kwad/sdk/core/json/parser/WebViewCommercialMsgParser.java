package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.WebViewCommercialMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewCommercialMsgParser implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseWebViewCommercialMsg((WebViewCommercialMsg) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildWebViewCommercialMsg((WebViewCommercialMsg) jsonModel, json);
    }

    private static void parseWebViewCommercialMsg(WebViewCommercialMsg webViewCommercialMsg, JSONObject json) {
        if (json == null) {
            return;
        }
        webViewCommercialMsg.category = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.category)) {
            webViewCommercialMsg.category = "";
        }
        webViewCommercialMsg.tag = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.tag)) {
            webViewCommercialMsg.tag = "";
        }
        webViewCommercialMsg.primaryKey = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.primaryKey)) {
            webViewCommercialMsg.primaryKey = "";
        }
        webViewCommercialMsg.msg = json.optJSONObject(StringDecoder.decode("", ""));
        webViewCommercialMsg.extraParam = json.optJSONObject(StringDecoder.decode("", ""));
        webViewCommercialMsg.eventId = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.eventId)) {
            webViewCommercialMsg.eventId = "";
        }
        webViewCommercialMsg.rate = json.optDouble(StringDecoder.decode("", ""));
        webViewCommercialMsg.suffixRatio = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.suffixRatio)) {
            webViewCommercialMsg.suffixRatio = "";
        }
    }

    private static JSONObject buildWebViewCommercialMsg(WebViewCommercialMsg webViewCommercialMsg, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String category = webViewCommercialMsg.category;
        if (category != null && !category.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), webViewCommercialMsg.category);
        }
        String tag = webViewCommercialMsg.tag;
        if (tag != null && !tag.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), webViewCommercialMsg.tag);
        }
        String primaryKey = webViewCommercialMsg.primaryKey;
        if (primaryKey != null && !primaryKey.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), webViewCommercialMsg.primaryKey);
        }
        JsonUtils.putValue(json, StringDecoder.decode("", ""), webViewCommercialMsg.msg);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), webViewCommercialMsg.extraParam);
        String eventId = webViewCommercialMsg.eventId;
        if (eventId != null && !eventId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), webViewCommercialMsg.eventId);
        }
        if (webViewCommercialMsg.rate != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), webViewCommercialMsg.rate);
        }
        String suffixRatio = webViewCommercialMsg.suffixRatio;
        if (suffixRatio != null && !suffixRatio.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), webViewCommercialMsg.suffixRatio);
        }
        return json;
    }
}
