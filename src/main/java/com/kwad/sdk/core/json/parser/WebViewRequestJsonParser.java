package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.webview.request.WebRequests;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewRequestJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel object, JSONObject json) {
        parseWebViewRequest((WebRequests.WebViewRequest) object, json);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject json) {
        return buildWebViewRequestJson((WebRequests.WebViewRequest) object, json);
    }

    private static void parseWebViewRequest(WebRequests.WebViewRequest object, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString yields the text "null" for a JSON null value
        object.url = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.url)) {
            object.url = "";
        }
        object.method = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.method)) {
            object.method = "";
        }
        object.params = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.params)) {
            object.params = "";
        }
    }

    private static JSONObject buildWebViewRequestJson(WebRequests.WebViewRequest object, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (object.url != null && !object.url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.url);
        }
        if (object.method != null && !object.method.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.method);
        }
        if (object.params != null && !object.params.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.params);
        }
        return json;
    }
}
