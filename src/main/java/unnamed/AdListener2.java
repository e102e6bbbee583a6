package unnamed;

/** Result of AdSdkFacade.loadAd. */
public interface AdListener2 {
    void onLoaded(AdWorker worker);

    /**
     * The failure carries only a message, with no code.
     */
    void onFailed(String message);
}
