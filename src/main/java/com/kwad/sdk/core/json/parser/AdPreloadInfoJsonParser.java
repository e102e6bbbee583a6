package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdPreloadInfoJsonParser implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdInfo.AdPreloadInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdInfo.AdPreloadInfo) model, json);
    }

    private static void parseFields(AdInfo.AdPreloadInfo adPreloadInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        adPreloadInfo.preloadId = json.optString(StringDecoder.ZZV("", ""));
        if (JSONObject.NULL.toString().equals(adPreloadInfo.preloadId)) {
            adPreloadInfo.preloadId = "";
        }
        adPreloadInfo.preloadType = json.optInt(StringDecoder.ZZV("", ""));
        adPreloadInfo.preloadTips = json.optString(StringDecoder.ZZV("", ""), new String(StringDecoder.ZZV("", "")));
        adPreloadInfo.validityPeriod = json.optInt(StringDecoder.ZZV("", ""), new Integer(StringDecoder.ZZV("", "")).intValue());
    }

    private static JSONObject writeFields(AdInfo.AdPreloadInfo adPreloadInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String preloadId = adPreloadInfo.preloadId;
        if (preloadId != null && !preloadId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.ZZV("", ""), adPreloadInfo.preloadId);
        }
        int preloadType = adPreloadInfo.preloadType;
        if (preloadType != 0) {
            JsonUtils.putValue(json, StringDecoder.ZZV("", ""), preloadType);
        }
        JsonUtils.putValue(json, StringDecoder.ZZV("", ""), adPreloadInfo.preloadTips);
        JsonUtils.putValue(json, StringDecoder.ZZV("", ""), adPreloadInfo.validityPeriod);
        return json;
    }
}
