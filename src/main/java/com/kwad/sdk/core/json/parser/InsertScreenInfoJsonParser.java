package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class InsertScreenInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillFromJson((AdInfo.AdInsertScreenInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonObject((AdInfo.AdInsertScreenInfo) jsonModel, jSONObject);
    }

    private static void fillFromJson(AdInfo.AdInsertScreenInfo adInsertScreenInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adInsertScreenInfo.cycleAggregateSwitch = jSONObject.optBoolean(StringDecoder.decode("", ""));
        adInsertScreenInfo.cycleAggregateDailyShowCount = jSONObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        adInsertScreenInfo.cycleAggregateStyle = jSONObject.optInt(StringDecoder.decode("", ""));
        adInsertScreenInfo.cycleAggregateInterval = jSONObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        adInsertScreenInfo.autoCloseTime = jSONObject.optInt(StringDecoder.decode("", ""));
        adInsertScreenInfo.retainWindowStyle = jSONObject.optInt(StringDecoder.decode("", ""));
        adInsertScreenInfo.retainWindowText = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adInsertScreenInfo.retainWindowText)) {
            adInsertScreenInfo.retainWindowText = "";
        }
        adInsertScreenInfo.retainWindowBasedAdShowCount = jSONObject.optInt(StringDecoder.decode("", ""));
        adInsertScreenInfo.retainWindowDailyShowCount = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJsonObject(AdInfo.AdInsertScreenInfo adInsertScreenInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (adInsertScreenInfo.cycleAggregateSwitch) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adInsertScreenInfo.cycleAggregateSwitch);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adInsertScreenInfo.cycleAggregateDailyShowCount);
        if (adInsertScreenInfo.cycleAggregateStyle != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adInsertScreenInfo.cycleAggregateStyle);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adInsertScreenInfo.cycleAggregateInterval);
        if (adInsertScreenInfo.autoCloseTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adInsertScreenInfo.autoCloseTime);
        }
        if (adInsertScreenInfo.retainWindowStyle != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adInsertScreenInfo.retainWindowStyle);
        }
        String str = adInsertScreenInfo.retainWindowText;
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adInsertScreenInfo.retainWindowText);
        }
        if (adInsertScreenInfo.retainWindowBasedAdShowCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adInsertScreenInfo.retainWindowBasedAdShowCount);
        }
        if (adInsertScreenInfo.retainWindowDailyShowCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), adInsertScreenInfo.retainWindowDailyShowCount);
        }
        return jSONObject;
    }
}
