package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.AdRequestParams;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class AdRequestParamsParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((AdRequestParams) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdRequestParams) model, json);
    }

    private static void parseJson(AdRequestParams adRequestParams, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString yields the text "null" for JSON null values; store those as empty
        adRequestParams.requestId = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adRequestParams.requestId)) {
            adRequestParams.requestId = "";
        }
        adRequestParams.requestSource = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adRequestParams.requestSource)) {
            adRequestParams.requestSource = "";
        }
        adRequestParams.pageType = json.optInt(StringDecoder.decode("", ""));
        adRequestParams.pageIndex = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(AdRequestParams adRequestParams, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        String requestId = adRequestParams.requestId;
        if (requestId != null && !requestId.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), adRequestParams.requestId);
        }
        String requestSource = adRequestParams.requestSource;
        if (requestSource != null && !requestSource.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), adRequestParams.requestSource);
        }
        if (adRequestParams.pageType != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), adRequestParams.pageType);
        }
        if (adRequestParams.pageIndex != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), adRequestParams.pageIndex);
        }
        return result;
    }
}
