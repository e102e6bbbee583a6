package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.ranger.RangerConfig;
import com.kwad.sdk.ranger.item.RangerItem;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RangerConfigJsonParser2 implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel object, JSONObject json) {
        parseRangerConfig((RangerConfig) object, json);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject json) {
        return buildRangerConfigJson((RangerConfig) object, json);
    }

    private static void parseRangerConfig(RangerConfig object, JSONObject json) {
        if (json == null) {
            return;
        }
        object.version = json.optLong(StringDecoder.decode("", ""));
        object.tags = new ArrayList();
        JSONArray tags = json.optJSONArray(StringDecoder.decode("", ""));
        if (tags != null) {
            for (int i = 0; i < tags.length(); i++) {
                object.tags.add((String) tags.opt(i));
            }
        }
        object.configItems = new ArrayList();
        JSONArray configItems = json.optJSONArray(StringDecoder.decode("", ""));
        if (configItems != null) {
            for (int i2 = 0; i2 < configItems.length(); i2++) {
                RangerConfig.RangerConfigItem item = new RangerConfig.RangerConfigItem();
                item.parseJson(configItems.optJSONObject(i2));
                object.configItems.add(item);
            }
        }
        object.updateTime = json.optLong(StringDecoder.decode("", ""));
        object.ratio = json.optDouble(StringDecoder.decode("", ""));
        object.rangerItems = new ArrayList();
        JSONArray rangerItems = json.optJSONArray(StringDecoder.decode("", ""));
        if (rangerItems != null) {
            for (int i3 = 0; i3 < rangerItems.length(); i3++) {
                RangerItem item2 = new RangerItem();
                item2.parseJson(rangerItems.optJSONObject(i3));
                object.rangerItems.add(item2);
            }
        }
    }

    private static JSONObject buildRangerConfigJson(RangerConfig object, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (object.version != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.version);
        }
        JsonUtils.putValue(json, StringDecoder.decode("", ""), object.tags);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), object.configItems);
        if (object.updateTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.updateTime);
        }
        if (object.ratio != 0.0d) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.ratio);
        }
        JsonUtils.putValue(json, StringDecoder.decode("", ""), object.rangerItems);
        return json;
    }
}
