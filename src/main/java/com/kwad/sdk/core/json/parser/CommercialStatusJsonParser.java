package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.CommercialStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CommercialStatusJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((CommercialStatus) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((CommercialStatus) jsonModel, jSONObject);
    }

    private static void parseFields(CommercialStatus status, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }

        status.status = jSONObject.optInt(StringDecoder.decode("", ""));
        status.code = jSONObject.optInt(StringDecoder.decode("", ""));
        status.message = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(status.message)) {
            status.message = "";
        }

        status.detail = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(status.detail)) {
            status.detail = "";
        }

        status.extraCode = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(CommercialStatus status, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (status.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), status.status);
        }
        if (status.code != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), status.code);
        }
        if (status.message != null && !status.message.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), status.message);
        }
        if (status.detail != null && !status.detail.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), status.detail);
        }
        if (status.extraCode != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), status.extraCode);
        }
        return jSONObject;
    }
}
