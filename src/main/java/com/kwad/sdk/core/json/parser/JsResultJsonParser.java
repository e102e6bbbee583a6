package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.components.core.webview.jshandler.JsResultHandler.JsResultInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class JsResultJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(final JsonModel model, final JSONObject json) {
        readFields((JsResultInfo) model, json);
    }

    @Override
    public final JSONObject toJson(final JsonModel model, final JSONObject json) {
        return writeFields((JsResultInfo) model, json);
    }

    private static void readFields(JsResultInfo jsResultInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        jsResultInfo.status = json.optInt(StringDecoder.decode("", ""));
        jsResultInfo.errorMsg = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(jsResultInfo.errorMsg)) {
            jsResultInfo.errorMsg = "";
        }
    }

    private static JSONObject writeFields(JsResultInfo jsResultInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int status = jsResultInfo.status;
        if (status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), status);
        }
        String errorMsg = jsResultInfo.errorMsg;
        if (!(errorMsg == null || errorMsg.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), jsResultInfo.errorMsg);
        }
        return json;
    }
}
