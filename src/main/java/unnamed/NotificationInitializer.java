package unnamed;

import android.content.Context;

/** Sets up the SDK notifications in the main process. */
public final class NotificationInitializer {
    static volatile boolean initialized;

    private NotificationInitializer() {
    }

    public static void init(Context context) {
        // Only sets the flag; volatile, so other threads see it at once.
        initialized = true;
    }
}
