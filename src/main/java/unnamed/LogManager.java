package unnamed;

/** State the SDK log reports with: whether it tracks, and when preloading began. */
public final class LogManager {
    static volatile boolean tracking;
    static volatile long preLoadStart;
    static volatile YGSdkParams params;

    private LogManager() {
    }

    public static void updateForegroundState(boolean state) {
        tracking = state;
    }

    public static void init(YGSdkParams sdkParams) {
        params = sdkParams;
        AdLogger.setDebug(sdkParams.isDebug());
    }

    public static void onPreLoadStart() {
        preLoadStart = System.currentTimeMillis();
    }
}
