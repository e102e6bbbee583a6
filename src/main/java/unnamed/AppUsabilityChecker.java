package unnamed;

/**
 * Whether the app may be used. Nothing marks it unusable, so it is usable online and offline.
 */
public final class AppUsabilityChecker {
    private static final AppUsabilityChecker INSTANCE = new AppUsabilityChecker();
    private volatile boolean unusable;

    public static AppUsabilityChecker getInstance() {
        return INSTANCE;
    }

    /**
     * A null listener is ignored; otherwise the answer is given at once on the caller's thread.
     */
    public void check(AppUsableListener listener) {
        if (listener != null) {
            listener.onResult(!unusable);
        }
    }

    public boolean isUnusableOffline() {
        return unusable;
    }
}
