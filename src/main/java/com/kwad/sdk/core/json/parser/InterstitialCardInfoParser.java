package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class InterstitialCardInfoParser implements com.kwad.sdk.core.JsonParser2 {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonmodel, JSONObject jsonobject) {
        parseJson((com.kwad.sdk.core.response.model.AdMatrixInfo.InterstitialCardInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonmodel, JSONObject jsonobject) {
        return toJson((com.kwad.sdk.core.response.model.AdMatrixInfo.InterstitialCardInfo) jsonmodel, jsonobject);
    }

    private static void parseJson(
            com.kwad.sdk.core.response.model.AdMatrixInfo.InterstitialCardInfo interstitialcardinfo,
            JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        interstitialcardinfo.interactionInfo = new com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo();
        interstitialcardinfo.interactionInfo.parseJson(jsonobject
                .optJSONObject(StringDecoder.decode("", "")));
        interstitialcardinfo.cycleAggregateInfo = new com.kwad.sdk.core.response.model.AdMatrixInfo.CycleAggregateInfo();
        interstitialcardinfo.cycleAggregateInfo.parseJson(jsonobject
                .optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject toJson(
            com.kwad.sdk.core.response.model.AdMatrixInfo.InterstitialCardInfo interstitialcardinfo,
            JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        JsonUtils.putJsonModel(jsonobject, StringDecoder.decode("", ""),
                interstitialcardinfo.interactionInfo);
        JsonUtils.putJsonModel(jsonobject, StringDecoder.decode("", ""),
                interstitialcardinfo.cycleAggregateInfo);
        return jsonobject;
    }
}
