/*
 * Holds a volatile flag that isDebugEnabled and isLoggable both return and that AdLog.debug
 * checks. The logging methods forward to AdLog, so the flag gates their debug output.
 */
package unnamed;

import android.util.Log;

/**
 * The SDK's logging switch; messages go to {@link AdLog}.
 */
public final class AdLogger {
    /**
     * Volatile, so a change made by setDebug on one thread is seen by loggers on other threads.
     */
    private static volatile boolean debug;

    private AdLogger() {
    }

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public static boolean isDebugEnabled() {
        return debug;
    }

    public static boolean isLoggable() {
        return debug;
    }

    public static void debug(String tag, String msg) {
        AdLog.debug(tag, msg);
    }

    public static void info(String tag, String msg) {
        AdLog.info(tag, msg);
    }

    public static void warn(String tag, String msg) {
        AdLog.warn(tag, msg);
    }

    public static void error(String tag, String msg) {
        AdLog.error(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        AdLog.info(tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        AdLog.warn(tag, msg);
    }

    public static void logError(String tag, String msg, Throwable cause) {
        // Calls Log directly because AdLog has no method taking a Throwable; it writes whatever
        // the flag is.
        Log.e(AdLog.tag(tag), String.valueOf(msg), cause);
    }
}
