package com.kwad.sdk.core.webview.c;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import unnamed.StringDecoder;

public final class e implements b_2 {
    private final int result;
    private final String alr;

    public e(int result, String alr) {
        this.result = result;
        this.alr = alr;
    }

    @Override
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        t.putValue(json, StringDecoder.decode("", ""), result);
        t.putValue(json, StringDecoder.decode("", ""), alr);
        return json;
    }

    @Override
    public final void parseJson(@Nullable JSONObject json) {
    }
}
