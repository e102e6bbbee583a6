package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.WebViewState;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class WebViewStateJsonParser4 implements JsonParser2<WebViewState> {
    @Override
    public final void parseJson(WebViewState model, JSONObject json) {
        readFields(model, json);
    }

    @Override
    public final JSONObject toJson(WebViewState model, JSONObject json) {
        return writeFields(model, json);
    }

    private static void readFields(WebViewState _this, JSONObject json) {
        if (json == null) {
            return;
        }

        _this.state = json.optInt(StringDecoder.decode("",
                ""));
    }

    private static JSONObject writeFields(WebViewState _this, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (_this.state != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("",
                            ""),
                    _this.state
            );
        }

        return json;
    }

}
