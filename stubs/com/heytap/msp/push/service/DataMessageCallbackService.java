/*
 * Stand-in for OPPO HeyTap push (com.heytap.msp.push, not served by the registry): the service the app extends to
 * receive data messages. No push server reaches this machine; an intent that starts the service (the app's manifest
 * gives it the action com.heytap.msp.push.RECEIVE_MCS_MESSAGE) carries the message in the string extra "content",
 * which goes as a DataMessage to processMessage.
 */
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.msp.push.mode.DataMessage;

public class DataMessageCallbackService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        processMessage(this, new DataMessage(intent.getStringExtra("content")));
        return START_NOT_STICKY;
    }

    public void processMessage(Context context, DataMessage message) {
    }
}
