/*
 * Maps JsStatusHandler.StatusInfo, which has two int fields, to and from a JSONObject. parseJson
 * and toJson cast the model and call private helpers that read each field with optInt and write it
 * only when nonzero.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsStatusHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class JsHandlerStatusJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Any model other than StatusInfo fails this cast with ClassCastException.
        readFields((JsStatusHandler.StatusInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((JsStatusHandler.StatusInfo) jsonModel, jsonObject);
    }

    private static void readFields(JsStatusHandler.StatusInfo statusInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Missing or non-numeric values read as 0.
        statusInfo.id = jsonObject.optInt(StringDecoder.decode("", ""));
        statusInfo.status = jsonObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(JsStatusHandler.StatusInfo statusInfo, JSONObject jsonObject) {
        // A null target is replaced by a new object; a given one is filled and returned.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // An id or status of 0 writes no key, so reading the result back gives 0 again.
        if (statusInfo.id != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), statusInfo.id);
        }
        if (statusInfo.status != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), statusInfo.status);
        }
        return jsonObject;
    }
}
