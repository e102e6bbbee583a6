/*
 * Stand-in for OPPO HeyTap push (com.heytap.msp.push, not served by the registry): this device has no HeyTap push
 * service, so isSupportPush answers false, as the SDK does on a phone without it, and registration never completes.
 */
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void init(Context context, boolean debug) {
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
    }
}
