/*
 * Forwards to android.util.Log under a tag that defaults to DEFAULT_TAG. The short names d, i,
 * log, w and e delegate to the long ones. Only debug consults AdLogger.isLoggable; info, warn and
 * error write regardless.
 */
package unnamed;

import android.util.Log;

/**
 * The ad SDK's log: one tag prefix, debug output only while the SDK runs in debug mode.
 */
public final class AdLog {
    public static final String DEFAULT_TAG = "ygsdk";

    private AdLog() {
    }

    /**
     * A null tag becomes DEFAULT_TAG, so callers may pass null.
     */
    static String tag(String tag) {
        return tag == null ? DEFAULT_TAG : tag;
    }

    public static void debug(String tag, String msg) {
        if (AdLogger.isLoggable()) {
            // String.valueOf logs a null message as the text "null" instead of passing null to
            // Log.
            Log.d(tag(tag), String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag(tag), String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void log(String tag, String msg) {
        info(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag(tag), String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        warn(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag(tag), String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        error(tag, msg);
    }
}
