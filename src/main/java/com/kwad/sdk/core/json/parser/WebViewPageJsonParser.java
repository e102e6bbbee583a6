package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewPageJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFromJson((com.kwad.components.core.webview.extension.data.WebViewPage) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((com.kwad.components.core.webview.extension.data.WebViewPage) model, json);
    }

    private static void parseFromJson(com.kwad.components.core.webview.extension.data.WebViewPage page, JSONObject json) {
        if (json == null) {
            return;
        }

        page.url = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(page.url)) {
            page.url = "";
        }

        page.title = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(page.title)) {
            page.title = "";
        }

        page.shouldCloseOnBack = json.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(com.kwad.components.core.webview.extension.data.WebViewPage page, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (page.url != null && !page.url.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), page.url);
        }
        if (page.title != null && !page.title.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), page.title);
        }
        if (page.shouldCloseOnBack) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), page.shouldCloseOnBack);
        }
        return json;
    }
}
