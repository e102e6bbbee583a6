package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class NeoScanAggregationSceneInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((AdGlobalConfigInfo.NeoScanAggregationSceneInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdGlobalConfigInfo.NeoScanAggregationSceneInfo) model, json);
    }

    private static void parseJson(AdGlobalConfigInfo.NeoScanAggregationSceneInfo neoScanAggregationSceneInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger = json.optBoolean(StringDecoder.decode("", ""));
        neoScanAggregationSceneInfo.neoCountDownTime = json.optInt(StringDecoder.decode("", ""));
        neoScanAggregationSceneInfo.noActionStopCountDown = json.optBoolean(StringDecoder.decode("", ""));
        neoScanAggregationSceneInfo.noActionTime = json.optInt(StringDecoder.decode("", ""));
        neoScanAggregationSceneInfo.guidSwipezShowMore = json.optBoolean(StringDecoder.decode("", ""));
        neoScanAggregationSceneInfo.mute = json.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(AdGlobalConfigInfo.NeoScanAggregationSceneInfo neoScanAggregationSceneInfo, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        if (neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger);
        }
        if (neoScanAggregationSceneInfo.neoCountDownTime != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), neoScanAggregationSceneInfo.neoCountDownTime);
        }
        if (neoScanAggregationSceneInfo.noActionStopCountDown) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), neoScanAggregationSceneInfo.noActionStopCountDown);
        }
        if (neoScanAggregationSceneInfo.noActionTime != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), neoScanAggregationSceneInfo.noActionTime);
        }
        if (neoScanAggregationSceneInfo.guidSwipezShowMore) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), neoScanAggregationSceneInfo.guidSwipezShowMore);
        }
        if (neoScanAggregationSceneInfo.mute) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), neoScanAggregationSceneInfo.mute);
        }
        return result;
    }
}
