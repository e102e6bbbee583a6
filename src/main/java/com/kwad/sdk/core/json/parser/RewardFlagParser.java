package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.view.model.RewardFlag;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardFlagParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseRewardFlag((RewardFlag) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeRewardFlag((RewardFlag) model, json);
    }

    private static void parseRewardFlag(RewardFlag rewardFlag, JSONObject json) {
        if (json == null) {
            return;
        }
        rewardFlag.enabled = json.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject writeRewardFlag(RewardFlag rewardFlag, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        boolean enabled = rewardFlag.enabled;
        if (enabled) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), enabled);
        }
        return json;
    }
}
