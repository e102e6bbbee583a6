/*
 * Stand-in for JVerification (cn.jiguang.verifysdk, not served by the registry). One-tap sign-in
 * is a sign-in service and is not rebuilt: this device has no carrier verification, so
 * checkVerifyEnable answers false, and preLogin and loginAuth answer CODE_NOT_AVAILABLE with no
 * number and no token, as the SDK does where the network cannot verify. No login is granted.
 * Callbacks are posted to the main Looper.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    public static final int CODE_INIT_SUCCESS = 8000;
    public static final int CODE_NOT_AVAILABLE = 2016;
    static final String NOT_AVAILABLE = "network environment does not support verification";

    public static void init(Context context, RequestCallback<String> callback) {
        if (callback != null) post(() -> callback.onResult(CODE_INIT_SUCCESS, "init success"));
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void setLocationEanable(Context context, boolean enable) {
    }

    /**
     * Fixed false in this stub; the SDK answers by whether the current network allows
     * verification.
     */
    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void clearPreLoginCache(Context context) {
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) post(() -> listener.onResult(CODE_NOT_AVAILABLE, NOT_AVAILABLE, null, null));
    }

    public static void loginAuth(Context context, int timeout, VerifyListener listener) {
        if (listener != null) post(() -> listener.onResult(CODE_NOT_AVAILABLE, NOT_AVAILABLE, null));
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
