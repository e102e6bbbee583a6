package com.kwad.sdk.core.webview.c;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.model.c;

import unnamed.StringDecoder;

/**
 * Handler that always answers with an error.
 */
public final class d implements a {
    @Override
    public final void a(String data, @NonNull c callback) {
        callback.onError(-1, StringDecoder.decode("", ""));
    }

    @Override
    @NonNull
    public final String getKey() {
        return "";
    }

    @Override
    public final void onDestroy() {
    }
}
