package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.fullscreen.model.FullscreenInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class FullscreenInfoParser implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((FullscreenInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((FullscreenInfo) model, json);
    }

    private static void parseJson(FullscreenInfo fullscreenInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        fullscreenInfo.playedDuration = json.optLong(StringDecoder.decode("", ""));
        fullscreenInfo.playCount = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(FullscreenInfo fullscreenInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (fullscreenInfo.playedDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), fullscreenInfo.playedDuration);
        }
        if (fullscreenInfo.playCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), fullscreenInfo.playCount);
        }
        return json;
    }
}
