package unnamed;

/** Hears whether an ad requested through AdSdkFacade was shown. */
public interface AdCallback {
    /**
     * Carries only a boolean; the reason for a false result is not passed on.
     */
    void onResult(boolean shown);
}
