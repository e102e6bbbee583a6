package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class fh implements d_2 {
    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.components.core.webview.jshandler.am.a) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.components.core.webview.jshandler.am.a) model, json);
    }

    private static void a(com.kwad.components.core.webview.jshandler.am.a model, JSONObject json) {
        if (json == null) {
            return;
        }
        model.WJ = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(model.WJ)) {
            model.WJ = "";
        }
    }

    private static JSONObject b(com.kwad.components.core.webview.jshandler.am.a model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.WJ != null && !model.WJ.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode("", ""), model.WJ);
        }
        return json;
    }
}
