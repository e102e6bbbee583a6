package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.splashscreen.SplashPreloadManager;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class PreLoadItemJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel object, JSONObject json) {
        parsePreLoadItem((SplashPreloadManager.PreLoadItem) object, json);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject json) {
        return buildPreLoadItemJson((SplashPreloadManager.PreLoadItem) object, json);
    }

    private static void parsePreLoadItem(SplashPreloadManager.PreLoadItem object, JSONObject json) {
        if (json == null) {
            return;
        }
        object.cacheTime = json.optLong(StringDecoder.decode("", ""));
        object.expiredTime = json.optLong(StringDecoder.decode("", ""));
        object.preloadId = json.optString(StringDecoder.decode("", ""));
        // optString yields the text "null" for a JSON null value
        if (JSONObject.NULL.toString().equals(object.preloadId)) {
            object.preloadId = "";
        }
    }

    private static JSONObject buildPreLoadItemJson(SplashPreloadManager.PreLoadItem object, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (object.cacheTime != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.cacheTime);
        }
        if (object.expiredTime != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.expiredTime);
        }
        if (object.preloadId != null && !object.preloadId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.preloadId);
        }
        return json;
    }
}
