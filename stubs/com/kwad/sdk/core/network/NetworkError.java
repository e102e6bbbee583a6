// Stand-in for the ad SDK's network error codes.
package com.kwad.sdk.core.network;

public enum NetworkError {
    TIMEOUT(-1000, "request timeout"),
    REQUEST_FAILED(-1001, "request failed"),
    TIMEOUT_ERROR(-1000, "request timeout"),
    UNKNOWN_ERROR(-1002, "unknown error");

    public final int errorCode;
    public final String msg;

    NetworkError(int errorCode, String msg) {
        this.errorCode = errorCode;
        this.msg = msg;
    }
}
