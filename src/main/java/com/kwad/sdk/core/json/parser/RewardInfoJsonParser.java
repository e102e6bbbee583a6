package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardInfoJsonParser implements JsonParser2 {
    private static void parseFields(com.kwad.components.ad.reward.model.RewardInfo rewardInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        rewardInfo.elapsedTime = json.optLong(StringDecoder.decode("", ""));
        rewardInfo.rewardCount = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(com.kwad.components.ad.reward.model.RewardInfo rewardInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (rewardInfo.elapsedTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardInfo.elapsedTime);
        }
        if (rewardInfo.rewardCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardInfo.rewardCount);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((com.kwad.components.ad.reward.model.RewardInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((com.kwad.components.ad.reward.model.RewardInfo) model, json);
    }
}
