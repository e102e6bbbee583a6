package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.WebAction;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebActionParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseWebAction((WebAction) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeWebAction((WebAction) model, json);
    }

    private static void parseWebAction(WebAction webAction, JSONObject json) {
        if (json == null) {
            return;
        }
        webAction.url = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webAction.url)) {
            webAction.url = "";
        }
        webAction.actionType = json.optInt(StringDecoder.decode("", ""));
        webAction.interactionType = json.optInt(StringDecoder.decode("", ""));
        webAction.extraData = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webAction.extraData)) {
            webAction.extraData = "";
        }
    }

    private static JSONObject writeWebAction(WebAction webAction, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String url = webAction.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), webAction.url);
        }
        int actionType = webAction.actionType;
        if (actionType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), actionType);
        }
        int interactionType = webAction.interactionType;
        if (interactionType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), interactionType);
        }
        String extraData = webAction.extraData;
        if (extraData != null && !extraData.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), webAction.extraData);
        }
        return json;
    }
}
