package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.JsPageParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class PageFlagJsonAdapter implements JsonParser2 {
    private static void parseFields(JsPageParams jsPageParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        jsPageParams.pageFlag = jSONObject.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(JsPageParams jsPageParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (jsPageParams.pageFlag) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), jsPageParams.pageFlag);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((JsPageParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((JsPageParams) jsonModel, jSONObject);
    }
}
