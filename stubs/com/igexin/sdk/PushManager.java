/*
 * Stand-in for the Getui push SDK (com.igexin.sdk, not served by the registry): the client. Feedback on a message
 * has no server to go to and is dropped; the call answers false, as the SDK does when it cannot
 * send.
 */
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return false;
    }
}
