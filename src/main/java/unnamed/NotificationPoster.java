/*
 * Shows a notification through the WebViewPreloader singleton. It shows it at once and returns
 * true when the preloader is initialized; otherwise it defers the call through runWhenReady and
 * returns false.
 */
package unnamed;

import android.app.Notification;

public class NotificationPoster {

    public boolean postNotification(final int id, final Notification notification) {
        if (WebViewPreloader.getInstance().isInitialized()) {
            WebViewPreloader.getInstance().showNotification(id, notification);
            return true;
        }

        WebViewPreloader.getInstance().runWhenReady(new Runnable() {
            @Override
            public void run() {
                WebViewPreloader.getInstance().showNotification(id, notification);
            }
        });

        return false;
    }


}
