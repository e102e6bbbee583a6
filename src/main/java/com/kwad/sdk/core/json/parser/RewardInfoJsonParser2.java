package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.info.RewardInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardInfoJsonParser2 implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel object, JSONObject json) {
        parseRewardInfo((RewardInfo) object, json);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject json) {
        return buildRewardInfoJson((RewardInfo) object, json);
    }

    private static void parseRewardInfo(RewardInfo object, JSONObject json) {
        if (json == null) {
            return;
        }
        object.rewardTime = json.optLong(StringDecoder.decode("", ""));
        object.rewardCount = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject buildRewardInfoJson(RewardInfo object, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (object.rewardTime != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.rewardTime);
        }
        if (object.rewardCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.rewardCount);
        }
        return json;
    }
}
