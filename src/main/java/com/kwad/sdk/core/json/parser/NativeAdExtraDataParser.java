package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class NativeAdExtraDataParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((NativeAdExtraDataImpl) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((NativeAdExtraDataImpl) model, json);
    }

    private static void parseJson(NativeAdExtraDataImpl nativeAdExtraDataImpl, JSONObject json) {
        if (json == null) {
            return;
        }
        nativeAdExtraDataImpl.enableShake = json.optBoolean(StringDecoder.decode("", ""));
        nativeAdExtraDataImpl.showLiveStatus = json.optInt(StringDecoder.decode("", ""));
        nativeAdExtraDataImpl.showLiveStyle = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(NativeAdExtraDataImpl nativeAdExtraDataImpl, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        if (nativeAdExtraDataImpl.enableShake) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), nativeAdExtraDataImpl.enableShake);
        }
        if (nativeAdExtraDataImpl.showLiveStatus != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), nativeAdExtraDataImpl.showLiveStatus);
        }
        if (nativeAdExtraDataImpl.showLiveStyle != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), nativeAdExtraDataImpl.showLiveStyle);
        }
        return result;
    }
}
