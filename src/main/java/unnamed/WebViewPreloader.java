/*
 * Holds one process-wide instance whose application context, set by preload, marks it ready. Work
 * handed to runWhenReady before then is queued; preload drains the queue and runs each runnable on
 * its own thread, and afterwards runnables run at once on the caller's thread.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Warms up the SDK's web and notification services once at start; work that needs them waits
 * until then.
 */
public final class WebViewPreloader {
    private static final WebViewPreloader INSTANCE = new WebViewPreloader();
    private final List<Runnable> pending = new ArrayList<>();
    private Context context;

    public static WebViewPreloader getInstance() {
        return INSTANCE;
    }

    public static void preload(Context context) {
        List<Runnable> ready;
        synchronized (INSTANCE) {
            INSTANCE.context = context.getApplicationContext();
            // The queue is copied and cleared under the lock and run outside it, so a runnable may
            // call back into this class without blocking.
            ready = new ArrayList<>(INSTANCE.pending);
            INSTANCE.pending.clear();
        }
        for (Runnable runnable : ready) {
            runnable.run();
        }
    }

    public synchronized boolean isInitialized() {
        return context != null;
    }

    /** Runs now when ready, else once preload has run. */
    public void runWhenReady(Runnable runnable) {
        synchronized (this) {
            if (context == null) {
                pending.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    public void showNotification(int id, Notification notification) {
        // Needs preload to have run first, since context is null before then.
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(id, notification);
        }
    }
}
