package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdPosInfo;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdPosJsonAdapter implements JsonParser2 {
    private static void parseFields(AdPosInfo adPosInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adPosInfo.posId = jSONObject.optLong(StringDecoder.decode("", ""));
        adPosInfo.posType = jSONObject.optInt(StringDecoder.decode("", ""));
        adPosInfo.isPreload = jSONObject.optBoolean(StringDecoder.decode("", ""));
        adPosInfo.expireTime = jSONObject.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
        adPosInfo.cacheCount = jSONObject.optInt(StringDecoder.decode("", ""));
        adPosInfo.loadInterval = jSONObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
    }

    private static JSONObject writeFields(AdPosInfo adPosInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (adPosInfo.posId != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adPosInfo.posId);
        }
        if (adPosInfo.posType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adPosInfo.posType);
        }
        if (adPosInfo.isPreload) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adPosInfo.isPreload);
        }
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adPosInfo.expireTime);
        if (adPosInfo.cacheCount != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adPosInfo.cacheCount);
        }
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adPosInfo.loadInterval);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((AdPosInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdPosInfo) jsonModel, jSONObject);
    }
}
