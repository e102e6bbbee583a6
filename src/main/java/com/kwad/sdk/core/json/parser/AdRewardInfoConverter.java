package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdRewardInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseRewardInfo((AdInfo.AdRewardInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toRewardJson((AdInfo.AdRewardInfo) jsonModel, json);
    }

    private static void parseRewardInfo(AdInfo.AdRewardInfo adRewardInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        adRewardInfo.skipShowTime = json.optInt(StringDecoder.decode("", ""),
                new Integer(StringDecoder.decode("", "")).intValue());
        adRewardInfo.rewardTime = json.optInt(StringDecoder.decode("", ""),
                new Integer(StringDecoder.decode("", "")).intValue());
        adRewardInfo.showLandingPage = json.optInt(StringDecoder.decode("", ""));
        adRewardInfo.rewardVideoEndCardSwitch = json.optBoolean(StringDecoder.decode("",
                ""));
        adRewardInfo.recommendAggregateSwitch = json.optBoolean(StringDecoder.decode("",
                ""));
        AdInfo.CallBackStrategyInfo callBackStrategyInfo = new AdInfo.CallBackStrategyInfo();
        adRewardInfo.callBackStrategyInfo = callBackStrategyInfo;
        callBackStrategyInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject toRewardJson(AdInfo.AdRewardInfo adRewardInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringDecoder.decode("", ""), adRewardInfo.skipShowTime);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), adRewardInfo.rewardTime);
        int showLandingPage = adRewardInfo.showLandingPage;
        if (showLandingPage != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), showLandingPage);
        }
        boolean rewardVideoEndCardSwitch = adRewardInfo.rewardVideoEndCardSwitch;
        if (rewardVideoEndCardSwitch) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    rewardVideoEndCardSwitch);
        }
        boolean recommendAggregateSwitch = adRewardInfo.recommendAggregateSwitch;
        if (recommendAggregateSwitch) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    recommendAggregateSwitch);
        }
        JsonUtils.putModel(json, StringDecoder.decode("", ""),
                adRewardInfo.callBackStrategyInfo);
        return json;
    }
}
