package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdMaterialInfoJsonParser implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdInfo.AdMaterialInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdInfo.AdMaterialInfo) model, json);
    }

    private static void parseFields(AdInfo.AdMaterialInfo adMaterialInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        adMaterialInfo.materialType = json.optInt(StringDecoder.ZZV("", ""), new Integer(StringDecoder.ZZV("", "")).intValue());
        adMaterialInfo.videoVoice = json.optBoolean(StringDecoder.ZZV("", ""), new Boolean(StringDecoder.ZZV("", "")).booleanValue());
        adMaterialInfo.materialFeatureList = new ArrayList<>();
        JSONArray jsonArray = json.optJSONArray(StringDecoder.ZZV("", ""));
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                AdInfo.AdMaterialInfo.MaterialFeature materialFeature = new AdInfo.AdMaterialInfo.MaterialFeature();
                materialFeature.parseJson(jsonArray.optJSONObject(i));
                adMaterialInfo.materialFeatureList.add(materialFeature);
            }
        }
    }

    private static JSONObject writeFields(AdInfo.AdMaterialInfo adMaterialInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringDecoder.ZZV("", ""), adMaterialInfo.materialType);
        JsonUtils.putValue(json, StringDecoder.ZZV("", ""), adMaterialInfo.videoVoice);
        JsonUtils.putValue(json, StringDecoder.ZZV("", ""), adMaterialInfo.materialFeatureList);
        return json;
    }
}
