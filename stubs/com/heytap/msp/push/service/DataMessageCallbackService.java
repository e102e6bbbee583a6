/*
 * Stand-in for OPPO HeyTap push (com.heytap.msp.push, not served by the registry): the service the app extends to
 * receive data messages. No push server reaches this machine, so nothing calls it but the app's
 * own tests.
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

    public void processMessage(Context context, DataMessage message) {
    }
}
