// Stand-in for the ad SDK's download notification view: a RemoteViews on a framework two-line layout that
// shows the app name and the download status.
package com.kwad.sdk.core.download.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

public class CompletedNotificationView {
    final RemoteViews views;
    String name = "";
    String status = "";
    int progress;
    boolean paused;

    CompletedNotificationView(Context context) {
        views = new RemoteViews(context.getPackageName(), android.R.layout.simple_list_item_2);
    }

    public void setName(String name) {
        this.name = name;
        views.setTextViewText(android.R.id.text1, name);
    }

    public void setIcon(Bitmap icon) {
    }

    public void setStatus(String status) {
        this.status = status;
        views.setTextViewText(android.R.id.text2, status);
    }

    public void setSize(String size) {
        views.setTextViewText(android.R.id.text2, status + " " + size);
    }

    public static CompletedNotificationView create(Context context) {
        return new CompletedNotificationView(context);
    }

    public void setInstallText(String text) {
        views.setTextViewText(android.R.id.text2, status + " " + text);
    }

    public RemoteViews build() {
        return views;
    }
}
