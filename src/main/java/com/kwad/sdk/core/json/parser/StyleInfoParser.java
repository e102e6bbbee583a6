package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.page.style.StyleInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class StyleInfoParser implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((StyleInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((StyleInfo) model, json);
    }

    private static void parseJson(StyleInfo styleInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        styleInfo.adStyle = json.optInt(StringDecoder.decode("", ""));
        styleInfo.extraStyle = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(StyleInfo styleInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (styleInfo.adStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), styleInfo.adStyle);
        }
        if (styleInfo.extraStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), styleInfo.extraStyle);
        }
        return json;
    }
}
