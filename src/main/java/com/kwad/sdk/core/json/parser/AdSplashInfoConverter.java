package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdSplashInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseSplashInfo((AdInfo.AdSplashInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toSplashJson((AdInfo.AdSplashInfo) jsonModel, json);
    }

    private static void parseSplashInfo(AdInfo.AdSplashInfo adSplashInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        adSplashInfo.logoPosition = json.optInt(StringDecoder.decode("", ""),
                new Integer(StringDecoder.decode("", "")).intValue());
        adSplashInfo.mute = json.optInt(StringDecoder.decode("", ""),
                new Integer(StringDecoder.decode("", "")).intValue());
        adSplashInfo.skipType = json.optInt(StringDecoder.decode("", ""));
        String skipTips = json.optString(StringDecoder.decode("", ""));
        adSplashInfo.skipTips = skipTips;
        if (JSONObject.NULL.toString().equals(skipTips)) {
            adSplashInfo.skipTips = "";
        }
        String speakerMuteIconUrl = json.optString(StringDecoder.decode("", ""));
        adSplashInfo.speakerMuteIconUrl = speakerMuteIconUrl;
        if (JSONObject.NULL.toString().equals(speakerMuteIconUrl)) {
            adSplashInfo.speakerMuteIconUrl = "";
        }
        String speakerIconUrl = json.optString(StringDecoder.decode("", ""));
        adSplashInfo.speakerIconUrl = speakerIconUrl;
        if (JSONObject.NULL.toString().equals(speakerIconUrl)) {
            adSplashInfo.speakerIconUrl = "";
        }
        adSplashInfo.imageDisplaySecond = json.optInt(StringDecoder.decode("", ""),
                new Integer(StringDecoder.decode("", "")).intValue());
        adSplashInfo.videoDisplaySecond = json.optInt(StringDecoder.decode("", ""),
                new Integer(StringDecoder.decode("", "")).intValue());
        adSplashInfo.countdownShow = json.optInt(StringDecoder.decode("", ""));
        adSplashInfo.fullScreenClickSwitch = json.optInt(StringDecoder.decode("", ""));
        adSplashInfo.skipButtonPosition = json.optInt(StringDecoder.decode("", ""));
        adSplashInfo.splashShowClickButtonSwitch = json.optInt(StringDecoder.decode("",
                ""), new Integer(StringDecoder.decode("", "")).intValue());
        adSplashInfo.skipSecond = json.optInt(StringDecoder.decode("", ""));
        adSplashInfo.impressionStatisticalChangeSwitch = json.optBoolean(StringDecoder.decode("",
                ""));
        adSplashInfo.impressionLimitSize = json.optDouble(StringDecoder.decode("", ""));
        AdInfo.CutRuleInfo cutRuleInfo = new AdInfo.CutRuleInfo();
        adSplashInfo.cutRuleInfo = cutRuleInfo;
        cutRuleInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject toSplashJson(AdInfo.AdSplashInfo adSplashInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringDecoder.decode("", ""), adSplashInfo.logoPosition);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), adSplashInfo.mute);
        int skipType = adSplashInfo.skipType;
        if (skipType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), skipType);
        }
        String skipTips = adSplashInfo.skipTips;
        if (skipTips != null && !skipTips.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adSplashInfo.skipTips);
        }
        String speakerMuteIconUrl = adSplashInfo.speakerMuteIconUrl;
        if (speakerMuteIconUrl != null && !speakerMuteIconUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    adSplashInfo.speakerMuteIconUrl);
        }
        String speakerIconUrl = adSplashInfo.speakerIconUrl;
        if (speakerIconUrl != null && !speakerIconUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    adSplashInfo.speakerIconUrl);
        }
        JsonUtils.putValue(json, StringDecoder.decode("", ""),
                adSplashInfo.imageDisplaySecond);
        JsonUtils.putValue(json, StringDecoder.decode("", ""),
                adSplashInfo.videoDisplaySecond);
        int countdownShow = adSplashInfo.countdownShow;
        if (countdownShow != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), countdownShow);
        }
        int fullScreenClickSwitch = adSplashInfo.fullScreenClickSwitch;
        if (fullScreenClickSwitch != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    fullScreenClickSwitch);
        }
        int skipButtonPosition = adSplashInfo.skipButtonPosition;
        if (skipButtonPosition != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    skipButtonPosition);
        }
        JsonUtils.putValue(json, StringDecoder.decode("", ""),
                adSplashInfo.splashShowClickButtonSwitch);
        int skipSecond = adSplashInfo.skipSecond;
        if (skipSecond != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), skipSecond);
        }
        boolean impressionStatisticalChangeSwitch = adSplashInfo.impressionStatisticalChangeSwitch;
        if (impressionStatisticalChangeSwitch) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    impressionStatisticalChangeSwitch);
        }
        double impressionLimitSize = adSplashInfo.impressionLimitSize;
        if (impressionLimitSize != 0.0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    impressionLimitSize);
        }
        JsonUtils.putModel(json, StringDecoder.decode("", ""), adSplashInfo.cutRuleInfo);
        return json;
    }
}
