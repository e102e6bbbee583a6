package unnamed;

/** The SDK-wide debug flag. */
public final class DebugFlag {
    /**
     * Off unless set; volatile, so every thread sees a change.
     */
    public static volatile boolean debug;

    private DebugFlag() {
    }
}
