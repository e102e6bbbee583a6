package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebMessageHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewMessageJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((WebMessageHandler.MessageData) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((WebMessageHandler.MessageData) jsonModel, jsonObject);
    }

    private static void parseJson(WebMessageHandler.MessageData messageData, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        messageData.message = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(messageData.message)) {
            messageData.message = "";
        }
    }

    private static JSONObject toJson(WebMessageHandler.MessageData messageData, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (messageData.message != null && !messageData.message.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), messageData.message);
        }
        return jsonObject;
    }
}
