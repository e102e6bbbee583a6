package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class InterstitialShowInfoParser implements com.kwad.sdk.core.JsonParser2 {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonmodel, JSONObject jsonobject) {
        parseJson((com.kwad.components.ad.interstitial.record.InterstitialTimeInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonmodel, JSONObject jsonobject) {
        return toJson((com.kwad.components.ad.interstitial.record.InterstitialTimeInfo) jsonmodel, jsonobject);
    }

    private static void parseJson(com.kwad.components.ad.interstitial.record.InterstitialTimeInfo interstitialtimeinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        interstitialtimeinfo.time = jsonobject
                .optLong(StringDecoder.decode("", ""));
        interstitialtimeinfo.count = jsonobject
                .optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(com.kwad.components.ad.interstitial.record.InterstitialTimeInfo interstitialtimeinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        if (interstitialtimeinfo.time != 0L) {
            JsonUtils.putValue(jsonobject,
                    StringDecoder.decode("", ""),
                    interstitialtimeinfo.time);
        }
        if (interstitialtimeinfo.count != 0) {
            JsonUtils.putValue(jsonobject,
                    StringDecoder.decode("", ""),
                    interstitialtimeinfo.count);
        }
        return jsonobject;
    }
}
