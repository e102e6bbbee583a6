/*
 * Stand-in for OPPO HeyTap push (com.heytap.msp.push, not served by the registry): this device has no HeyTap push
 * service, so isSupportPush answers false, as the SDK does on a phone without it.
 */
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {
    public static boolean isSupportPush(Context context) {
        return false;
    }
}
