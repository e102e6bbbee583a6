/*
 * Stand-in for vivo push (com.vivo.push, not served by the registry): this device has no vivo push
 * service, so isSupport answers false, as the SDK does on a phone without it, and turning push on never completes.
 */
package com.vivo.push;

import android.content.Context;

public class PushClient {
    private static PushClient instance;

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) instance = new PushClient();
        return instance;
    }

    public boolean isSupport() {
        return false;
    }

    public void initialize() {
    }

    public void turnOnPush(IPushActionListener listener) {
    }
}
