package unnamed;

/** Hears why a bidding layer failed. */
public interface BiddingListener {
    /**
     * The only callback: this listener hears failures, never a winning ad.
     */
    void onAdFailed(AdError error);
}
