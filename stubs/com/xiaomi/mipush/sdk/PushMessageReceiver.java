/*
 * Stand-in for Xiaomi MiPush (com.xiaomi.mipush.sdk, not served by the registry): the receiver the app extends
 * to receive MiPush's callbacks. No push server reaches this machine; a broadcast that arrives is handed to the
 * callbacks, with every extra a string:
 * - a command result (action com.xiaomi.mipush.RECEIVE_MESSAGE): "command" (e.g. "register"), "commandArguments"
 *   (comma-separated; for "register" the registration id) and "resultCode" (default 0) go to onCommandResult, and a
 *   "register" result to onReceiveRegisterResult as well;
 * - a message: "messageId", "content", "topic", "alias", "userAccount"; under action com.xiaomi.mipush.MESSAGE_ARRIVED
 *   it goes to onNotificationMessageArrived, with "clicked" = "true" to onNotificationMessageClicked, else to
 *   onReceivePassThroughMessage.
 */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String command = intent.getStringExtra("command");
        if (command != null) {
            String arguments = intent.getStringExtra("commandArguments");
            String resultCode = intent.getStringExtra("resultCode");
            // MiPush builds this message itself; here it comes from string extras, so a resultCode
            // extra that is not a number makes onReceive throw NumberFormatException.
            MiPushCommandMessage message = new MiPushCommandMessage(command,
                    arguments == null ? null : Arrays.asList(arguments.split(",")),
                    resultCode == null ? 0 : Long.parseLong(resultCode));
            onCommandResult(context, message);
            if ("register".equals(command)) onReceiveRegisterResult(context, message);
            return;
        }
        MiPushMessage message = new MiPushMessage(intent.getStringExtra("messageId"), intent.getStringExtra("content"),
                intent.getStringExtra("topic"), intent.getStringExtra("alias"), intent.getStringExtra("userAccount"));
        if ("com.xiaomi.mipush.MESSAGE_ARRIVED".equals(intent.getAction())) {
            onNotificationMessageArrived(context, message);
        } else if ("true".equals(intent.getStringExtra("clicked"))) {
            onNotificationMessageClicked(context, message);
        } else {
            onReceivePassThroughMessage(context, message);
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
