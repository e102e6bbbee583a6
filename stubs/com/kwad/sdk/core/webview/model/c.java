// Stand-in for the ad SDK's JS-bridge callback: a result model, or an error code and message.
package com.kwad.sdk.core.webview.model;

import com.kwad.sdk.core.b_2;

public interface c {
    void a(b_2 result);

    void onError(int code, String message);
}
