package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class fi implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.components.core.webview.jshandler.am.b) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.components.core.webview.jshandler.am.b) model, json);
    }

    private static void a(com.kwad.components.core.webview.jshandler.am.b model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.WQ = json.optDouble(StringDecoder.decode("", ""));
        model.status = json.optInt(StringDecoder.decode("", ""));
        model.totalBytes = json.optLong(StringDecoder.decode("", ""));
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.am.b model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.WQ != 0.0d) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), model.WQ);
        }
        if (model.status != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), model.status);
        }
        if (model.totalBytes != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), model.totalBytes);
        }
        return json;
    }
}
