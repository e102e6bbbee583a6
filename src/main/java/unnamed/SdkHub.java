package unnamed;

/** The SDK core handle the host may ask for. */
public final class SdkHub {
    /**
     * Made at class load; the one instance for the process.
     */
    private static final SdkHub INSTANCE = new SdkHub();

    public static SdkHub getInstance() {
        return INSTANCE;
    }
}
