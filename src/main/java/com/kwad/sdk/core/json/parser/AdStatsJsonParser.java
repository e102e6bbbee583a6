package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdStatsJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFromJson((com.kwad.components.core.stats.AdStats) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((com.kwad.components.core.stats.AdStats) model, json);
    }

    private static void parseFromJson(com.kwad.components.core.stats.AdStats stats, JSONObject json) {
        if (json == null) {
            return;
        }

        stats.mode = json.optInt(StringDecoder.decode("", ""));

        stats.durationMillis = json.optLong(StringDecoder.decode("", ""));

        stats.timestampMillis = json.optLong(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(com.kwad.components.core.stats.AdStats stats, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (stats.mode != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), stats.mode);
        }
        if (stats.durationMillis != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), stats.durationMillis);
        }
        if (stats.timestampMillis != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), stats.timestampMillis);
        }
        return json;
    }
}
