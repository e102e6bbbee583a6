package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.WebViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewInfoParser3 implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject object) {
        WebViewInfo webViewInfo = (WebViewInfo) model;
        if (object == null) {
            return;
        }

        webViewInfo.value = object.optInt(StringDecoder.decode("", ""));
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        WebViewInfo webViewInfo = (WebViewInfo) model;
        if (object == null) {
            object = new JSONObject();
        }
        if (webViewInfo.value != 0) {
            JsonUtils.putValue(object, StringDecoder.decode("", ""), webViewInfo.value);
        }
        return object;
    }
}
