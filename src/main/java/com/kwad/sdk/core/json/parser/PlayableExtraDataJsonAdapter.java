package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.playable.PlayableExtraDataParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class PlayableExtraDataJsonAdapter implements JsonParser2 {
    private static void parseFields(PlayableExtraDataParams playableExtraDataParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        playableExtraDataParams.playableExtraData = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(playableExtraDataParams.playableExtraData)) {
            playableExtraDataParams.playableExtraData = "";
        }
    }

    private static JSONObject writeFields(PlayableExtraDataParams playableExtraDataParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (playableExtraDataParams.playableExtraData != null && !playableExtraDataParams.playableExtraData.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), playableExtraDataParams.playableExtraData);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((PlayableExtraDataParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((PlayableExtraDataParams) jsonModel, jSONObject);
    }
}
