package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.handler.cardstatus.CardStatusParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CardStatusJsonAdapter implements JsonParser2 {
    private static void parseFields(CardStatusParams cardStatusParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        cardStatusParams.cardStatus = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(CardStatusParams cardStatusParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (cardStatusParams.cardStatus != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), cardStatusParams.cardStatus);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((CardStatusParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((CardStatusParams) jsonModel, jSONObject);
    }
}
