package com.kwad.sdk.core.webview.d;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.webview.model.c;
import com.kwad.sdk.core.webview.request.WebCardGetDataResponse;
import com.kwad.sdk.core.webview.request.b;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Handler that forwards a card data request and reports its result.
 */
public final class b_2 implements com.kwad.sdk.core.webview.c.a {
    private c aCP;

    public static c a(b_2 handler) {
        return handler.aCP;
    }

    @Override
    public final void a(String data, @NonNull c aCP) {
        this.aCP = aCP;
        a request = new a();
        try {
            request.parseJson(new JSONObject(data));
            a(request);
            return;
        } catch (JSONException e) {
            c callback = this.aCP;
            if (callback != null) {
                callback.onError(-1, StringDecoder.decode("", ""));
            }
            com.kwad.sdk.core.e.c.printStackTraceOnly(e);
            return;
        }
    }

    private void a(a request) {
        new b().a(request, new b.a() {
            @Override
            public final void a(@NonNull WebCardGetDataResponse response) {
                if (b_2.a(b_2.this) != null) {
                    b_2.a(b_2.this).a(response);
                }
            }

            @Override
            public final void onError(int code, String message) {
                if (b_2.a(b_2.this) != null) {
                    b_2.a(b_2.this).onError(code, message);
                }
            }
        });
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final void onDestroy() {
        aCP = null;
    }

    @KsJson
    public static final class a extends com.kwad.sdk.core.response.a.a implements com.kwad.sdk.core.b_2 {
        public String method;
        public String params;
        public String url;
    }
}
