package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class NativeAdStyleControlParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((StatusInfo.NativeAdStyleControl) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((StatusInfo.NativeAdStyleControl) model, json);
    }

    private static void parseJson(StatusInfo.NativeAdStyleControl nativeAdStyleControl, JSONObject json) {
        if (json == null) {
            return;
        }
        nativeAdStyleControl.enableShake = json.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(StatusInfo.NativeAdStyleControl nativeAdStyleControl, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        if (nativeAdStyleControl.enableShake) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), nativeAdStyleControl.enableShake);
        }
        return result;
    }
}
