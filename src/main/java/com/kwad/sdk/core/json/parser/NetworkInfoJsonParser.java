package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class NetworkInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFromJson((com.kwad.sdk.core.network.NetworkInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((com.kwad.sdk.core.network.NetworkInfo) model, json);
    }

    private static void parseFromJson(com.kwad.sdk.core.network.NetworkInfo info, JSONObject json) {
        if (json == null) {
            return;
        }

        info.url = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.url)) {
            info.url = "";
        }

        info.host = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.host)) {
            info.host = "";
        }

        info.httpCode = json.optInt(StringDecoder.decode("", ""));

        info.errorMessage = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.errorMessage)) {
            info.errorMessage = "";
        }

        info.errorCode = json.optInt(StringDecoder.decode("", ""));

        info.responseBody = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.responseBody)) {
            info.responseBody = "";
        }
    }

    private static JSONObject toJson(com.kwad.sdk.core.network.NetworkInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (info.url != null && !info.url.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.url);
        }
        if (info.host != null && !info.host.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.host);
        }
        if (info.httpCode != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.httpCode);
        }
        if (info.errorMessage != null && !info.errorMessage.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.errorMessage);
        }
        if (info.errorCode != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.errorCode);
        }
        if (info.responseBody != null && !info.responseBody.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode("", ""), info.responseBody);
        }
        return json;
    }
}
