package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.ViewStateData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class ViewStateParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonobject) {
        parseViewState((ViewStateData)model, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonobject) {
        return toViewStateJson((ViewStateData)model, jsonobject);
    }

    private static void parseViewState(ViewStateData viewstatedata, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        } else {
            viewstatedata.state = jsonobject.optInt(StringDecoder.decode("", ""));
            return;
        }
    }

    private static JSONObject toViewStateJson(ViewStateData viewstatedata, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        if (viewstatedata.state != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decode("", ""), viewstatedata.state);
        }
        return jsonobject;
    }
}
