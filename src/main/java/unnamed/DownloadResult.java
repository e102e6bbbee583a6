package unnamed;

/**
 * Outcome of a purchase flow that did not complete: whether it succeeded and why not.
 */
public class DownloadResult {
    public final boolean success;
    public final String message;

    public DownloadResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
