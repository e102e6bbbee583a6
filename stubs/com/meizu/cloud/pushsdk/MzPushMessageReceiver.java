/*
 * Stand-in for Meizu push (com.meizu.cloud.pushsdk, not served by the registry): the receiver the app extends
 * to receive Meizu push callbacks. No push server reaches this machine; a broadcast that arrives is handed to the
 * callbacks, with every extra a string:
 * - com.meizu.flyme.push.intent.REGISTER.FEEDBACK: "pushId" goes to onRegister and, as a RegisterStatus, to
 *   onRegisterStatus;
 * - com.meizu.flyme.push.intent.MESSAGE (or com.meizu.c2dm.intent.RECEIVE): with "clicked" = "true", "title",
 *   "content" and "selfDefineContentString" go as an MzPushMessage to onNotificationClicked; else "message" goes to
 *   onMessage.
 */
package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public abstract class MzPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Unlike the real receiver, this never calls onUnRegister, onPushStatus or the tag and
        // alias callbacks; any action but register feedback takes the message path.
        if ("com.meizu.flyme.push.intent.REGISTER.FEEDBACK".equals(intent.getAction())) {
            onRegister(context, intent.getStringExtra("pushId"));
            onRegisterStatus(context, new RegisterStatus(intent.getStringExtra("pushId")));
        } else if ("true".equals(intent.getStringExtra("clicked"))) {
            onNotificationClicked(context, new MzPushMessage(intent.getStringExtra("title"),
                    intent.getStringExtra("content"), intent.getStringExtra("selfDefineContentString")));
        } else {
            onMessage(context, intent.getStringExtra("message"));
        }
    }

    public abstract void onRegister(Context context, String pushId);

    public abstract void onMessage(Context context, String message);

    public abstract void onUnRegister(Context context, boolean success);

    public abstract void onPushStatus(Context context, PushSwitchStatus status);

    public abstract void onRegisterStatus(Context context, RegisterStatus status);

    public abstract void onUnRegisterStatus(Context context, UnRegisterStatus status);

    public abstract void onSubTagsStatus(Context context, SubTagsStatus status);

    public abstract void onSubAliasStatus(Context context, SubAliasStatus status);

    public void onNotifyMessageArrived(Context context, String message) {
    }

    public void onNotificationArrived(Context context, MzPushMessage message) {
    }

    public void onNotificationClicked(Context context, MzPushMessage message) {
    }
}
