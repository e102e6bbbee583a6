package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebCloseStatusParser implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseWebCloseStatus((WebCloseStatus) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildWebCloseStatus((WebCloseStatus) jsonModel, json);
    }

    private static void parseWebCloseStatus(WebCloseStatus webCloseStatus, JSONObject json) {
        if (json == null) {
            return;
        }
        webCloseStatus.interactSuccess = json.optBoolean(StringDecoder.decode("", ""));
        webCloseStatus.closeType = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject buildWebCloseStatus(WebCloseStatus webCloseStatus, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (webCloseStatus.interactSuccess) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), webCloseStatus.interactSuccess);
        }
        if (webCloseStatus.closeType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), webCloseStatus.closeType);
        }
        return json;
    }
}
