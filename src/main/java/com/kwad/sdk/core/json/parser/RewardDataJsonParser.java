package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.data.RewardData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardDataJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel object, JSONObject json) {
        parseRewardData((RewardData) object, json);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject json) {
        return buildRewardDataJson((RewardData) object, json);
    }

    private static void parseRewardData(RewardData object, JSONObject json) {
        if (json == null) {
            return;
        }
        object.duration = json.optLong(StringDecoder.decode("", ""));
        object.type = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject buildRewardDataJson(RewardData object, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (object.duration != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.duration);
        }
        if (object.type != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.type);
        }
        return json;
    }
}
