package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class InterstitialDelayInfoParser implements com.kwad.sdk.core.JsonParser2 {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonmodel, JSONObject jsonobject) {
        parseJson((com.kwad.components.ad.interstitial.delay.InterstitialDelayInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonmodel, JSONObject jsonobject) {
        return toJson((com.kwad.components.ad.interstitial.delay.InterstitialDelayInfo) jsonmodel, jsonobject);
    }

    private static void parseJson(com.kwad.components.ad.interstitial.delay.InterstitialDelayInfo interstitialdelayinfo,
            JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        interstitialdelayinfo.delayTime = jsonobject
                .optLong(StringDecoder.decode("", ""));
        interstitialdelayinfo.delayCount = jsonobject
                .optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(com.kwad.components.ad.interstitial.delay.InterstitialDelayInfo interstitialdelayinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        if (interstitialdelayinfo.delayTime != 0L) {
            JsonUtils.putValue(jsonobject,
                    StringDecoder.decode("", ""),
                    interstitialdelayinfo.delayTime);
        }
        if (interstitialdelayinfo.delayCount != 0) {
            JsonUtils.putValue(jsonobject,
                    StringDecoder.decode("", ""),
                    interstitialdelayinfo.delayCount);
        }
        return jsonobject;
    }
}
