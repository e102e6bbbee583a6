/*
 * Stand-in for Xiaomi MiPush (com.xiaomi.mipush.sdk, not served by the registry): the client. This device has no
 * MiPush service, so registration never completes by itself; MiMessageReceiver hears only the broadcasts sent to it
 * (see PushMessageReceiver).
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static void registerPush(Context context, String appId, String appKey) {
    }
}
