package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.CommercialInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class CommercialInfoJsonParser implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((CommercialInfo) model, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((CommercialInfo) model, json);
    }

    private static void parseFields(CommercialInfo commercialInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        commercialInfo.status = json.optInt(StringDecoder.ZZV("", ""));
        commercialInfo.extraMessage = json.optString(StringDecoder.ZZV("", ""));
        if (JSONObject.NULL.toString().equals(commercialInfo.extraMessage)) {
            commercialInfo.extraMessage = "";
        }
        commercialInfo.extraCode = json.optInt(StringDecoder.ZZV("", ""));
    }

    private static JSONObject writeFields(CommercialInfo commercialInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int status = commercialInfo.status;
        if (status != 0) {
            JsonUtils.putValue(json, StringDecoder.ZZV("", ""), status);
        }
        String extraMessage = commercialInfo.extraMessage;
        if (extraMessage != null && !extraMessage.equals("")) {
            JsonUtils.putValue(json, StringDecoder.ZZV("", ""), commercialInfo.extraMessage);
        }
        int extraCode = commercialInfo.extraCode;
        if (extraCode != 0) {
            JsonUtils.putValue(json, StringDecoder.ZZV("", ""), extraCode);
        }
        return json;
    }
}
