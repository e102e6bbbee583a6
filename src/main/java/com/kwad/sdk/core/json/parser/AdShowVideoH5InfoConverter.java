package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdShowVideoH5InfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseShowVideoH5Info((AdInfo.AdShowVideoH5Info) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toShowVideoH5Json((AdInfo.AdShowVideoH5Info) jsonModel, json);
    }

    private static void parseShowVideoH5Info(AdInfo.AdShowVideoH5Info adShowVideoH5Info, JSONObject json) {
        if (json == null) {
            return;
        }
        adShowVideoH5Info.showPageType = json.optInt(StringDecoder.decode("", ""));
        adShowVideoH5Info.videoAutoLoopAtH5 = json.optBoolean(StringDecoder.decode("", ""));
        adShowVideoH5Info.videoMutedAtH5 = json.optBoolean(StringDecoder.decode("", ""));
        adShowVideoH5Info.videoClickAtH5 = json.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject toShowVideoH5Json(AdInfo.AdShowVideoH5Info adShowVideoH5Info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int showPageType = adShowVideoH5Info.showPageType;
        if (showPageType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), showPageType);
        }
        boolean videoAutoLoopAtH5 = adShowVideoH5Info.videoAutoLoopAtH5;
        if (videoAutoLoopAtH5) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), videoAutoLoopAtH5);
        }
        boolean videoMutedAtH5 = adShowVideoH5Info.videoMutedAtH5;
        if (videoMutedAtH5) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), videoMutedAtH5);
        }
        boolean videoClickAtH5 = adShowVideoH5Info.videoClickAtH5;
        if (videoClickAtH5) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), videoClickAtH5);
        }
        return json;
    }
}
