package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.preload.model.AdDownloadInfo;
import com.kwad.sdk.preload.model.PreloadSceneConfig;
import com.kwad.sdk.core.response.base.ParsableModel;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringDecoder;

public final class SceneJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(final JsonModel model, final JSONObject json) {
        readFields((PreloadSceneConfig) model, json);
    }

    @Override
    public final JSONObject toJson(final JsonModel model, final JSONObject json) {
        return writeFields((PreloadSceneConfig) model, json);
    }

    private static void readFields(PreloadSceneConfig preloadSceneConfig, JSONObject json) {
        if (json == null) {
            return;
        }
        preloadSceneConfig.sceneId = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(preloadSceneConfig.sceneId)) {
            preloadSceneConfig.sceneId = "";
        }
        preloadSceneConfig.adInfoList = new ArrayList();
        JSONArray array = json.optJSONArray(StringDecoder.decode("", ""));
        if (array != null) {
            for (int i = 0; i < array.length(); i += 1) {
                final ParsableModel obj = new AdDownloadInfo();
                obj.parseJson(array.optJSONObject(i));
                ((List) preloadSceneConfig.adInfoList).add(obj);
            }
        }
    }

    private static JSONObject writeFields(PreloadSceneConfig preloadSceneConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String sceneId = preloadSceneConfig.sceneId;
        if (!(sceneId == null || sceneId.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), preloadSceneConfig.sceneId);
        }
        JsonUtils.putValue(json, StringDecoder.decode("", ""), preloadSceneConfig.adInfoList);
        return json;
    }
}
