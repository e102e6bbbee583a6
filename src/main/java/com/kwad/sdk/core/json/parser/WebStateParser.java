package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.hybrid.model.WebState;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebStateParser implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseWebState((WebState) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildWebState((WebState) jsonModel, json);
    }

    private static void parseWebState(WebState webState, JSONObject json) {
        if (json == null) {
            return;
        }
        webState.pageType = json.optInt(StringDecoder.decode("", ""));
        webState.enabled = json.optBoolean(StringDecoder.decode("", ""));
        webState.finished = json.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject buildWebState(WebState webState, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (webState.pageType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), webState.pageType);
        }
        if (webState.enabled) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), webState.enabled);
        }
        if (webState.finished) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), webState.finished);
        }
        return json;
    }
}
