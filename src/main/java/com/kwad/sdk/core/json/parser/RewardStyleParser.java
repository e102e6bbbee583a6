package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.RewardStyles.RewardStyle;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class RewardStyleParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseRewardStyle((RewardStyle) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeRewardStyle((RewardStyle) model, json);
    }

    private static void parseRewardStyle(RewardStyle rewardStyle, JSONObject json) {
        if (json == null) {
            return;
        }
        rewardStyle.style = json.optInt(StringDecoder.decode("", ""));
        rewardStyle.title = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardStyle.title)) {
            rewardStyle.title = "";
        }
        rewardStyle.desc = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardStyle.desc)) {
            rewardStyle.desc = "";
        }
        rewardStyle.buttonText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardStyle.buttonText)) {
            rewardStyle.buttonText = "";
        }
        rewardStyle.rewardText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardStyle.rewardText)) {
            rewardStyle.rewardText = "";
        }
        rewardStyle.countdownText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardStyle.countdownText)) {
            rewardStyle.countdownText = "";
        }
        rewardStyle.tipText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardStyle.tipText)) {
            rewardStyle.tipText = "";
        }
        rewardStyle.footerText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardStyle.footerText)) {
            rewardStyle.footerText = "";
        }
        rewardStyle.confirmText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardStyle.confirmText)) {
            rewardStyle.confirmText = "";
        }
        rewardStyle.cancelText = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardStyle.cancelText)) {
            rewardStyle.cancelText = "";
        }
    }

    private static JSONObject writeRewardStyle(RewardStyle rewardStyle, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int style = rewardStyle.style;
        if (style != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), style);
        }
        String title = rewardStyle.title;
        if (title != null && !title.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardStyle.title);
        }
        String desc = rewardStyle.desc;
        if (desc != null && !desc.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardStyle.desc);
        }
        String buttonText = rewardStyle.buttonText;
        if (buttonText != null && !buttonText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardStyle.buttonText);
        }
        String rewardText = rewardStyle.rewardText;
        if (rewardText != null && !rewardText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardStyle.rewardText);
        }
        String countdownText = rewardStyle.countdownText;
        if (countdownText != null && !countdownText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardStyle.countdownText);
        }
        String tipText = rewardStyle.tipText;
        if (tipText != null && !tipText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardStyle.tipText);
        }
        String footerText = rewardStyle.footerText;
        if (footerText != null && !footerText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardStyle.footerText);
        }
        String confirmText = rewardStyle.confirmText;
        if (confirmText != null && !confirmText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardStyle.confirmText);
        }
        String cancelText = rewardStyle.cancelText;
        if (cancelText != null && !cancelText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), rewardStyle.cancelText);
        }
        return json;
    }
}
