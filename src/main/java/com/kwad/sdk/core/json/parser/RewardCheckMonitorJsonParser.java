package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.check.RewardCheckMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardCheckMonitorJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel object, JSONObject json) {
        parseRewardCheckMonitorInfo((RewardCheckMonitorInfo) object, json);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject json) {
        return buildRewardCheckMonitorJson((RewardCheckMonitorInfo) object, json);
    }

    private static void parseRewardCheckMonitorInfo(RewardCheckMonitorInfo object, JSONObject json) {
        if (json == null) {
            return;
        }
        object.checkType = json.optInt(StringDecoder.decode("", ""));
        object.requestStatus = json.optInt(StringDecoder.decode("", ""));
        object.code = json.optInt(StringDecoder.decode("", ""));
        object.creativeId = json.optLong(StringDecoder.decode("", ""));
        object.dataLoadInterval = json.optLong(StringDecoder.decode("", ""));
        object.posId = json.optLong(StringDecoder.decode("", ""));
        object.enviType = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject buildRewardCheckMonitorJson(RewardCheckMonitorInfo object, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (object.checkType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.checkType);
        }
        if (object.requestStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.requestStatus);
        }
        if (object.code != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.code);
        }
        if (object.creativeId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.creativeId);
        }
        if (object.dataLoadInterval != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.dataLoadInterval);
        }
        if (object.posId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.posId);
        }
        if (object.enviType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.enviType);
        }
        return json;
    }
}
