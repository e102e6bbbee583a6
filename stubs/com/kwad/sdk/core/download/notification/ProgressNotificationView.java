// Stand-in for the ad SDK's download notification view: a RemoteViews on a framework two-line layout that
// shows the app name and the download status.
package com.kwad.sdk.core.download.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

public class ProgressNotificationView {
    final RemoteViews views;
    String name = "";
    String status = "";
    int progress;
    boolean paused;

    ProgressNotificationView(Context context) {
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

    public static ProgressNotificationView create(Context context, int id, boolean pausable) {
        return new ProgressNotificationView(context);
    }

    public void setPercentNum(String percent) {
        views.setTextViewText(android.R.id.text1, name + " " + percent);
    }

    public void setProgress(int max, int progress, boolean indeterminate) {
        this.progress = progress;
    }

    public void setControlBtnPaused(boolean paused) {
        this.paused = paused;
    }

    public RemoteViews build() {
        return views;
    }
}
