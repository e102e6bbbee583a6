package com.kwad.sdk.core.b.a;

import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class fn implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel) model, json);
    }

    private static void a(WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel kSAdJSCornerModel, JSONObject json) {
        if (json == null) {
            return;
        }
        kSAdJSCornerModel.topLeft = json.optDouble(StringDecoder.decode("", ""));
        kSAdJSCornerModel.topRight = json.optDouble(StringDecoder.decode("", ""));
        kSAdJSCornerModel.bottomRight = json.optDouble(StringDecoder.decode("", ""));
        kSAdJSCornerModel.bottomLeft = json.optDouble(StringDecoder.decode("", ""));
    }

    private static JSONObject b(WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel kSAdJSCornerModel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (kSAdJSCornerModel.topLeft != 0.0d) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), kSAdJSCornerModel.topLeft);
        }
        if (kSAdJSCornerModel.topRight != 0.0d) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), kSAdJSCornerModel.topRight);
        }
        if (kSAdJSCornerModel.bottomRight != 0.0d) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), kSAdJSCornerModel.bottomRight);
        }
        if (kSAdJSCornerModel.bottomLeft != 0.0d) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), kSAdJSCornerModel.bottomLeft);
        }
        return json;
    }
}
