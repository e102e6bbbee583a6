package unnamed;

/** Data sync with the SDK servers; started once after init. */
public final class DataSyncManager {
    private static final DataSyncManager INSTANCE = new DataSyncManager();
    private volatile boolean started;

    public static DataSyncManager getInstance() {
        return INSTANCE;
    }

    public void start() {
        // Only sets the flag, so a repeated start changes nothing.
        started = true;
    }

    public boolean isStarted() {
        return started;
    }
}
