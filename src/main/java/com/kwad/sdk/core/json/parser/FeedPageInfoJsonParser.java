package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class FeedPageInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((FeedPageInfo.MaterialInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((FeedPageInfo.MaterialInfo) jsonModel, jsonObject);
    }

    private static void parseJson(FeedPageInfo.MaterialInfo materialInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        materialInfo.materialType = jsonObject.optInt(StringDecoder.decode("", ""));
        materialInfo.materialUrl = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(materialInfo.materialUrl)) {
            materialInfo.materialUrl = "";
        }
        materialInfo.creativeId = jsonObject.optLong(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(FeedPageInfo.MaterialInfo materialInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (materialInfo.materialType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), materialInfo.materialType);
        }
        if (materialInfo.materialUrl != null && !materialInfo.materialUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), materialInfo.materialUrl);
        }
        if (materialInfo.creativeId != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), materialInfo.creativeId);
        }
        return jsonObject;
    }
}
