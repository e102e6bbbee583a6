package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewStateJsonParser implements JsonParser2 {
    private static void parseFields(com.kwad.components.core.webview.hybrid.bridge.StateHandler.State state, JSONObject json) {
        if (json == null) {
            return;
        }
        state.active = json.optBoolean(StringDecoder.decode("", ""));
        state.stateCode = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(com.kwad.components.core.webview.hybrid.bridge.StateHandler.State state, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (state.active) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), state.active);
        }
        if (state.stateCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), state.stateCode);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((com.kwad.components.core.webview.hybrid.bridge.StateHandler.State) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((com.kwad.components.core.webview.hybrid.bridge.StateHandler.State) model, json);
    }
}
