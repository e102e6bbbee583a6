/*
 * Stand-in for the Getui push SDK (com.igexin.sdk, not served by the registry): the service the app extends to receive
 * Getui's callbacks. No push server reaches this machine; an intent that starts the service is handed to the
 * callbacks by its string extras: "clientId" goes to onReceiveClientId; "payload" (as bytes) with "taskId" and
 * "messageId" goes as a GTTransmitMessage to onReceiveMessageData; "content" with "taskId" and "messageId" goes as a
 * GTNotificationMessage to onNotificationMessageClicked (a tapped notification).
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {
    protected static final String TAG = "GTIntentService";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String taskId = intent.getStringExtra("taskId");
        String messageId = intent.getStringExtra("messageId");
        if (intent.hasExtra("clientId")) {
            onReceiveClientId(this, intent.getStringExtra("clientId"));
        } else if (intent.hasExtra("payload")) {
            onReceiveMessageData(this, new GTTransmitMessage(taskId, messageId, intent.getStringExtra("payload").getBytes()));
        } else if (intent.hasExtra("content")) {
            onNotificationMessageClicked(this, new GTNotificationMessage(taskId, messageId, intent.getStringExtra("content")));
        }
        return START_NOT_STICKY;
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientId);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage message);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage message);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage message);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage message);
}
