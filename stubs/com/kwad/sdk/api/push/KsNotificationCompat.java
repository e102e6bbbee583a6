// Stand-in for the ad SDK's notification builder; hands on to androidx's NotificationCompat.
package com.kwad.sdk.api.push;

import android.content.Context;

import androidx.core.app.NotificationCompat;

public class KsNotificationCompat {
    public static class Builder extends NotificationCompat.Builder {
        public Builder(Context context, String channelId) {
            super(context, channelId);
        }
    }
}
