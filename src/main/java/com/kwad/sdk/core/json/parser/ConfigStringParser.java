package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.config.item.SwitchConfigItem;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ConfigStringParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((SwitchConfigItem.Data) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        JSONObject buildJson = buildJson((SwitchConfigItem.Data) jsonModel, json);
        return buildJson;
    }

    private static void parseFields(SwitchConfigItem.Data data, JSONObject json) {
        if (json == null) {
            return;
        }
        data.firstValue = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(data.firstValue)) {
            data.firstValue = "";
        }
        data.secondValue = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(data.secondValue)) {
            data.secondValue = "";
        }
    }

    private static JSONObject buildJson(SwitchConfigItem.Data data, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (data.firstValue != null && !data.firstValue.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.firstValue);
        }
        if (data.secondValue != null && !data.secondValue.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), data.secondValue);
        }
        return json;
    }
}
