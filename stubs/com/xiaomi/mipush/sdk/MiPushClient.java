/*
 * Stand-in for Xiaomi MiPush (com.xiaomi.mipush.sdk, not served by the registry): the client. This device has no
 * MiPush service, so registration never completes and MiMessageReceiver hears nothing.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static void registerPush(Context context, String appId, String appKey) {
    }
}
