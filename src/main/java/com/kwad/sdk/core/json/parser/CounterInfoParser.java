package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.utils.counter.CounterInfo;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CounterInfoParser implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((CounterInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((CounterInfo) model, json);
    }

    private static void parseJson(CounterInfo counterInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        counterInfo.firstCount = json.optInt(StringDecoder.decode("", ""));
        counterInfo.secondCount = json.optInt(StringDecoder.decode("", ""));
        counterInfo.thirdCount = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(CounterInfo counterInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (counterInfo.firstCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), counterInfo.firstCount);
        }
        if (counterInfo.secondCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), counterInfo.secondCount);
        }
        if (counterInfo.thirdCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), counterInfo.thirdCount);
        }
        return json;
    }
}
