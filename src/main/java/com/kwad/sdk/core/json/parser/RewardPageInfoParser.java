package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.model.RewardPage;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardPageInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((RewardPage.RewardPageInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((RewardPage.RewardPageInfo) model, json);
    }

    private static void parseJson(RewardPage.RewardPageInfo rewardPageInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString yields the text "null" for JSON null values; store those as empty
        rewardPageInfo.title = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardPageInfo.title)) {
            rewardPageInfo.title = "";
        }
        rewardPageInfo.subtitle = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardPageInfo.subtitle)) {
            rewardPageInfo.subtitle = "";
        }
        rewardPageInfo.buttonText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardPageInfo.buttonText)) {
            rewardPageInfo.buttonText = "";
        }
    }

    private static JSONObject toJson(RewardPage.RewardPageInfo rewardPageInfo, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        String title = rewardPageInfo.title;
        if (title != null && !title.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardPageInfo.title);
        }
        String subtitle = rewardPageInfo.subtitle;
        if (subtitle != null && !subtitle.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardPageInfo.subtitle);
        }
        String buttonText = rewardPageInfo.buttonText;
        if (buttonText != null && !buttonText.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), rewardPageInfo.buttonText);
        }
        return result;
    }
}
