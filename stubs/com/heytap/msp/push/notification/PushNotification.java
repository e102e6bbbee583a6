/*
 * Stand-in for OPPO HeyTap push (com.heytap.msp.push, not served by the registry): a notification's
 * builder, read for its small icon. Nothing here sets one, so it reports none.
 */
package com.heytap.msp.push.notification;

import android.graphics.drawable.Icon;

public class PushNotification {

    public static class Builder {

        public int getIconRes() {
            return 0;
        }

        public int getIconLevel() {
            return 0;
        }

        public Icon getIcon() {
            return null;
        }
    }
}
