package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.model.RewardStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardStatusInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((RewardStatus.RewardStatusInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((RewardStatus.RewardStatusInfo) model, json);
    }

    private static void parseJson(RewardStatus.RewardStatusInfo rewardStatusInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        rewardStatusInfo.status = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(RewardStatus.RewardStatusInfo rewardStatusInfo, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        if (rewardStatusInfo.status != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardStatusInfo.status);
        }
        return result;
    }
}
