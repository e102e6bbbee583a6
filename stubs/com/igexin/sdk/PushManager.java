/*
 * Stand-in for the Getui push SDK (com.igexin.sdk, not served by the registry): the client. No Getui server reaches
 * this machine, so initializing yields no client id for the registered service; feedback on a message has no server
 * to go to and is dropped, and the call answers false, as the SDK does when it cannot send.
 */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
