package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.components.core.webview.bridge.model.WebViewStateInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewStateJsonParser2 implements JsonParser2 {
    @Override
    public final void parseJson(final JsonModel model, final JSONObject json) {
        readFields((WebViewStateInfo) model, json);
    }

    @Override
    public final JSONObject toJson(final JsonModel model, final JSONObject json) {
        return writeFields((WebViewStateInfo) model, json);
    }

    private static void readFields(WebViewStateInfo webViewStateInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        webViewStateInfo.state = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(WebViewStateInfo webViewStateInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int state = webViewStateInfo.state;
        if (state != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), state);
        }
        return json;
    }
}
