package unnamed;

/** Counts the app refreshes of the inner tracking. */
public final class AppRefresher {
    static volatile boolean prepared;
    static volatile int refreshCount;

    private AppRefresher() {
    }

    public static void prepare() {
        prepared = true;
    }

    public static void refresh() {
        if (prepared) {
            // Refreshes made before prepare() are not counted.
            refreshCount++;
        }
    }
}
