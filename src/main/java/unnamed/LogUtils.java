package unnamed;

/**
 * Log helper used by the loaders; same output as {@link AdLog}.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static boolean isDebug() {
        return AdLogger.isLoggable();
    }

    public static void debug(String tag, String msg) {
        AdLog.debug(tag, msg);
    }

    public static void info(String tag, String msg) {
        AdLog.info(tag, msg);
    }

    public static void logi(String tag, String msg) {
        AdLog.info(tag, msg);
    }

    public static void warn(String tag, String msg) {
        AdLog.warn(tag, msg);
    }
}
