package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.ranger.sub.model.KeyValue;
import com.kwad.sdk.ranger.sub.model.RangerSubConfig;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RangerSubConfigJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel object, JSONObject json) {
        parseRangerSubConfig((RangerSubConfig) object, json);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject json) {
        return buildRangerSubConfigJson((RangerSubConfig) object, json);
    }

    private static void parseRangerSubConfig(RangerSubConfig object, JSONObject json) {
        if (json == null) {
            return;
        }
        object.position = json.optInt(StringDecoder.decode("", ""));
        object.keyValues = new ArrayList();
        JSONArray keyValues = json.optJSONArray(StringDecoder.decode("", ""));
        if (keyValues != null) {
            for (int i = 0; i < keyValues.length(); i++) {
                KeyValue item = new KeyValue();
                item.parseJson(keyValues.optJSONObject(i));
                object.keyValues.add(item);
            }
        }
    }

    private static JSONObject buildRangerSubConfigJson(RangerSubConfig object, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (object.position != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.position);
        }
        JsonUtils.putValue(json, StringDecoder.decode("", ""), object.keyValues);
        return json;
    }
}
