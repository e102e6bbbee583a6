package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.config.item.UrlConfigItem;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ConfigIntParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((UrlConfigItem.Data) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        JSONObject buildJson = buildJson((UrlConfigItem.Data) jsonModel, json);
        return buildJson;
    }

    private static void parseFields(UrlConfigItem.Data data, JSONObject json) {
        if (json == null) {
            return;
        }
        // defaults are parsed from encoded numeric strings
        data.firstValue = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        data.secondValue = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
    }

    private static JSONObject buildJson(UrlConfigItem.Data data, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringDecoder.decode("", ""), data.firstValue);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), data.secondValue);
        return json;
    }
}
