package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebStringHandler.WebStringHolder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebStringParser implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseWebString((WebStringHolder) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildWebString((WebStringHolder) jsonModel, json);
    }

    private static void parseWebString(WebStringHolder webStringHolder, JSONObject json) {
        if (json == null) {
            return;
        }
        webStringHolder.content = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webStringHolder.content)) {
            webStringHolder.content = "";
        }
    }

    private static JSONObject buildWebString(WebStringHolder webStringHolder, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String content = webStringHolder.content;
        if (content != null && !content.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), webStringHolder.content);
        }
        return json;
    }
}
