package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsResponseHandler.JsResponseData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.webview.data.model.AdWebViewPageInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class JsResponseParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        parseJsResponse((JsResponseData)model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return toJsResponseJson((JsResponseData)model, jsonobject);
    }

    private static void parseJsResponse(JsResponseData jsresponsedata, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        } else {
            jsresponsedata.success = jsonobject.optBoolean(StringDecoder.decode("", ""));
            jsresponsedata.errorMsg = jsonobject.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(jsresponsedata.errorMsg)) {
                jsresponsedata.errorMsg = "";
            }
            jsresponsedata.errorCode = jsonobject.optInt(StringDecoder.decode("", ""));
            jsresponsedata.pageInfo = new AdWebViewPageInfo();
            jsresponsedata.pageInfo.parseJson(jsonobject.optJSONObject(StringDecoder.decode("", "")));
            return;
        }
    }

    private static JSONObject toJsResponseJson(JsResponseData jsresponsedata, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        if (jsresponsedata.success) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), jsresponsedata.success);
        }
        if (jsresponsedata.errorMsg != null && !jsresponsedata.errorMsg.equals("")) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), jsresponsedata.errorMsg);
        }
        if (jsresponsedata.errorCode != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), jsresponsedata.errorCode);
        }
        JsonUtils.putJsonModel(jsonobject, StringDecoder.decode("", ""), jsresponsedata.pageInfo);
        return jsonobject;
    }
}
