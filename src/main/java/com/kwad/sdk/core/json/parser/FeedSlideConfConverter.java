package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.FeedSlideConf;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class FeedSlideConfConverter implements JsonParser2 {
    private static void readJson(FeedSlideConf feedSlideConf, JSONObject json) {
        if (json == null) {
            return;
        }
        feedSlideConf.maxRange = json.optInt(StringDecoder.decode("", ""));
        feedSlideConf.minRange = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeJson(FeedSlideConf feedSlideConf, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int maxRange = feedSlideConf.maxRange;
        if (maxRange != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), maxRange);
        }
        int minRange = feedSlideConf.minRange;
        if (minRange != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), minRange);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readJson((FeedSlideConf) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeJson((FeedSlideConf) jsonModel, json);
    }
}
