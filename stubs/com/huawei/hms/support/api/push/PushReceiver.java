/*
 * Stand-in for Huawei HMS push 2.x (com.huawei.hms.support.api.push, not served by the registry):
 * the receiver the app extends to receive HMS push callbacks. No push server reaches this machine; a broadcast that
 * arrives is handed to the callbacks by its action, with the intent's extras as their Bundle:
 * - com.huawei.android.push.intent.REGISTRATION: the string extra "token" goes to onToken;
 * - com.huawei.android.push.intent.RECEIVE: the string extra "msg" (as UTF-8 bytes) goes to onPushMsg;
 * - com.huawei.android.push.intent.CLICK: onEvent with NOTIFICATION_OPENED (the app reads "pushMsg" and "pushNotifyId").
 */
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.nio.charset.StandardCharsets;

public abstract class PushReceiver extends BroadcastReceiver {

    public enum Event { NOTIFICATION_OPENED, NOTIFICATION_CLICK_BTN }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        if ("com.huawei.android.push.intent.REGISTRATION".equals(intent.getAction())) {
            onToken(context, intent.getStringExtra("token"), extras);
        } else if ("com.huawei.android.push.intent.RECEIVE".equals(intent.getAction())) {
            String msg = intent.getStringExtra("msg");
            onPushMsg(context, msg == null ? new byte[0] : msg.getBytes(StandardCharsets.UTF_8), extras);
        } else if ("com.huawei.android.push.intent.CLICK".equals(intent.getAction())) {
            onEvent(context, Event.NOTIFICATION_OPENED, extras);
        }
    }

    public void onToken(Context context, String token, Bundle extras) {
    }

    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        return false;
    }

    public void onEvent(Context context, Event event, Bundle extras) {
    }

    public void onPushState(Context context, boolean pushState) {
    }
}
