package com.kwad.sdk.core.webview.c;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Successful response wrapping a JSON payload.
 */
public final class f implements b_2 {
    public final int result;
    public final b_2 aCK;

    public f(b_2 aCK) {
        result = 1;
        this.aCK = aCK;
    }

    @Override
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        t.putValue(json, StringDecoder.decode("", ""), result);
        t.a(json, StringDecoder.decode("", ""), aCK);
        return json;
    }

    @Override
    public final void parseJson(@Nullable JSONObject json) {
    }
}
