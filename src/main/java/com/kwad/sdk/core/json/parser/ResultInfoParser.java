package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ResultInfoParser implements JsonParser2 {

    private static void parseResultInfo(com.kwad.sdk.core.report.result.ResultInfo resultInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        resultInfo.code = json.optInt(StringDecoder.decode("", ""));
        resultInfo.msg = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(resultInfo.msg)) {
            resultInfo.msg = "";
        }
    }

    private static JSONObject buildResultInfo(com.kwad.sdk.core.report.result.ResultInfo resultInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (resultInfo.code != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), resultInfo.code);
        }
        if (resultInfo.msg != null && !resultInfo.msg.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), resultInfo.msg);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseResultInfo((com.kwad.sdk.core.report.result.ResultInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildResultInfo((com.kwad.sdk.core.report.result.ResultInfo) model, json);
    }
}
