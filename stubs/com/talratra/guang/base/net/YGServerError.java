// Stand-in for the ad SDK's server error (com.talratra.guang.base.net.YGServerError): a Volley error that carries
// the server's error code.
package com.talratra.guang.base.net;

import com.android.volley.VolleyError;

public class YGServerError extends VolleyError {
    private final int errorCode;

    public YGServerError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
