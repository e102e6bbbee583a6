package unnamed;

/** The SDK's background work; started once on request of the host. */
public final class BackgroundWorker {
    private static final BackgroundWorker INSTANCE = new BackgroundWorker();
    private volatile boolean started;

    public static BackgroundWorker getInstance() {
        return INSTANCE;
    }

    /**
     * Only sets the flag, so a repeat call changes nothing.
     */
    public void start() {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }
}
