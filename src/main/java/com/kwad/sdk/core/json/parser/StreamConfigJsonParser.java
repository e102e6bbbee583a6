package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class StreamConfigJsonParser implements JsonParser2 {
    private static void parseFields(com.kwad.components.core.request.model.StreamInfo.Config config, JSONObject json) {
        if (json == null) {
            return;
        }
        config.streamType = json.optInt(StringDecoder.decode("", ""));
        config.streamMode = json.optInt(StringDecoder.decode("", ""));
        config.streamLevel = json.optInt(StringDecoder.decode("", ""));
        config.streamSource = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(com.kwad.components.core.request.model.StreamInfo.Config config, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (config.streamType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), config.streamType);
        }
        if (config.streamMode != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), config.streamMode);
        }
        if (config.streamLevel != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), config.streamLevel);
        }
        if (config.streamSource != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), config.streamSource);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((com.kwad.components.core.request.model.StreamInfo.Config) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((com.kwad.components.core.request.model.StreamInfo.Config) model, json);
    }
}
