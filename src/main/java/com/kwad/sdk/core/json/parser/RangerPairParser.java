package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.ranger.model.RangerConfigItem;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RangerPairParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseRangerPair((RangerConfigItem) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeRangerPair((RangerConfigItem) model, json);
    }

    private static void parseRangerPair(RangerConfigItem item, JSONObject json) {
        if (json == null) {
            return;
        }
        item.key = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(item.key)) {
            item.key = "";
        }
        item.value = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(item.value)) {
            item.value = "";
        }
    }

    private static JSONObject writeRangerPair(RangerConfigItem item, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String key = item.key;
        if (key != null && !key.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), item.key);
        }
        String value = item.value;
        if (value != null && !value.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), item.value);
        }
        return json;
    }
}
