package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class InterstitialExtraInfoParser implements com.kwad.sdk.core.JsonParser2 {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonmodel, JSONObject jsonobject) {
        parseJson((com.kwad.components.ad.interstitial.record.InterstitialExtraInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonmodel, JSONObject jsonobject) {
        return toJson((com.kwad.components.ad.interstitial.record.InterstitialExtraInfo) jsonmodel, jsonobject);
    }

    private static void parseJson(com.kwad.components.ad.interstitial.record.InterstitialExtraInfo interstitialextrainfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        interstitialextrainfo.time = jsonobject
                .optLong(StringDecoder.decode("", ""));
        interstitialextrainfo.showCount = jsonobject
                .optInt(StringDecoder.decode("", ""));
        interstitialextrainfo.closeCount = jsonobject
                .optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(com.kwad.components.ad.interstitial.record.InterstitialExtraInfo interstitialextrainfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        if (interstitialextrainfo.time != 0L) {
            JsonUtils.putValue(jsonobject,
                    StringDecoder.decode("", ""),
                    interstitialextrainfo.time);
        }
        if (interstitialextrainfo.showCount != 0) {
            JsonUtils.putValue(jsonobject,
                    StringDecoder.decode("", ""),
                    interstitialextrainfo.showCount);
        }
        if (interstitialextrainfo.closeCount != 0) {
            JsonUtils.putValue(jsonobject,
                    StringDecoder.decode("", ""),
                    interstitialextrainfo.closeCount);
        }
        return jsonobject;
    }
}
