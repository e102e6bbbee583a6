package unnamed;

/** The deferred part of the SDK start; runs once. */
public final class StartupTask {
    static volatile boolean started;

    private StartupTask() {
    }

    /**
     * Synchronized with the flag, so concurrent callers log only once.
     */
    public static synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        AdLog.info(null, "startup tasks done");
    }
}
