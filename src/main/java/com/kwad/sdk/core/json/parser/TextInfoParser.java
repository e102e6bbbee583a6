package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.TextInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class TextInfoParser implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((TextInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((TextInfo) model, json);
    }

    private static void parseJson(TextInfo textInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        textInfo.text = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(textInfo.text)) {
            textInfo.text = "";
        }
    }

    private static JSONObject toJson(TextInfo textInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String text = textInfo.text;
        if (text != null && !text.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), textInfo.text);
        }
        return json;
    }
}
