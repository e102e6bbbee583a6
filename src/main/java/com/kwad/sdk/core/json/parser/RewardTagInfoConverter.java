package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.data.model.RewardTagInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardTagInfoConverter implements JsonParser2 {
    private static void readJson(RewardTagInfo rewardTagInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        rewardTagInfo.text = json.optString(StringDecoder.decode("", ""));
        // optString returns "null" for a JSON null; keep an empty string instead
        if (JSONObject.NULL.toString().equals(rewardTagInfo.text)) {
            rewardTagInfo.text = "";
        }
    }

    private static JSONObject writeJson(RewardTagInfo rewardTagInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String str = rewardTagInfo.text;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardTagInfo.text);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readJson((RewardTagInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeJson((RewardTagInfo) jsonModel, json);
    }
}
