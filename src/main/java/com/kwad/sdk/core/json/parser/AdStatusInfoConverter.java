package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdStatusInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseStatusInfo((AdStatusInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toStatusJson((AdStatusInfo) jsonModel, json);
    }

    private static void parseStatusInfo(AdStatusInfo adStatusInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        adStatusInfo.loadFromCache = json.optBoolean(StringDecoder.decode("", ""));
        adStatusInfo.loadDataTime = json.optLong(StringDecoder.decode("", ""));
        adStatusInfo.downloadFinishTime = json.optLong(StringDecoder.decode("", ""));
        adStatusInfo.downloadType = json.optInt(StringDecoder.decode("", ""));
        adStatusInfo.downloadSize = json.optLong(StringDecoder.decode("", ""));
    }

    private static JSONObject toStatusJson(AdStatusInfo adStatusInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        boolean loadFromCache = adStatusInfo.loadFromCache;
        if (loadFromCache) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), loadFromCache);
        }
        long loadDataTime = adStatusInfo.loadDataTime;
        if (loadDataTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), loadDataTime);
        }
        long downloadFinishTime = adStatusInfo.downloadFinishTime;
        if (downloadFinishTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""),
                    downloadFinishTime);
        }
        int downloadType = adStatusInfo.downloadType;
        if (downloadType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), downloadType);
        }
        long downloadSize = adStatusInfo.downloadSize;
        if (downloadSize != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), downloadSize);
        }
        return json;
    }
}
