package unnamed;

import android.content.Context;

/**
 * The device OAID. No vendor OAID service is present here, so the id stays empty and init only
 * reports completion.
 */
public final class OaidProvider {
    private static volatile OaidProvider instance;
    private volatile String oaid = "";

    /**
     * Double-checked lazy creation; the volatile field makes the finished object visible to every
     * thread.
     */
    public static OaidProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (OaidProvider.class) {
                if (instance == null) {
                    instance = new OaidProvider();
                }
            }
        }
        return instance;
    }

    public void init(Context context, Runnable onDone) {
        if (onDone != null) {
            // Runs onDone right away on the caller's thread; a null onDone is skipped.
            onDone.run();
        }
    }

    public String getOaid() {
        return oaid;
    }
}
