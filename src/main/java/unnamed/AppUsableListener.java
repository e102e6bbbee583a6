package unnamed;

/** Hears whether the app may be used. */
public interface AppUsableListener {
    /**
     * usable is true when the app may be used; AppUsabilityChecker calls this synchronously.
     */
    void onResult(boolean usable);
}
