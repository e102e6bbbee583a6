package com.kwad.sdk.core.webview.c;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class b implements b_2 {
    public String aCI;
    public String aCJ;
    public String data;

    @Override
    public final void parseJson(@Nullable JSONObject json) {
        if (json == null) {
            return;
        }
        aCI = json.optString(StringDecoder.decode("", ""));
        data = json.optString(StringDecoder.decode("", ""));
        aCJ = json.optString(StringDecoder.decode("", ""));
    }

    @Override
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        t.putValue(json, StringDecoder.decode("", ""), aCI);
        t.putValue(json, StringDecoder.decode("", ""), data);
        t.putValue(json, StringDecoder.decode("", ""), aCJ);
        return json;
    }
}
