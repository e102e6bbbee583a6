package unnamed;

/** Keeps the privacy category the SDK ids are bound to. */
public final class SdkIdBinder {
    /**
     * Zero until bind is called; stored without a range check.
     */
    public static volatile int privacyCategory;

    private SdkIdBinder() {
    }

    public static void bind(int category) {
        privacyCategory = category;
    }
}
