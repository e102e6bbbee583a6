// Stand-in for the ad SDK's JS-bridge handler contract: a named handler answers a call through its callback.
package com.kwad.sdk.core.webview.c;

import com.kwad.sdk.core.webview.model.c;

public interface a {
    void a(String data, c callback);

    String getKey();

    void onDestroy();
}
