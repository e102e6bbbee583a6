package unnamed;

/**
 * Callbacks of one ad placement. Every method does nothing by default; a listener overrides the
 * ones it needs. Where the SDK has several names for one event, it calls each name once.
 */
public class AdListener {
    /**
     * Since each name of an event is called once, a listener that overrides two names of one event
     * hears it twice.
     */
    public void onAdLoaded() {
    }

    public void onAdFailed(String message) {
    }

    public void onAdError(AdError error) {
    }

    public void onAdTimeout() {
    }

    public void onAdInfo(AdInfo info) {
    }

    public void onAdExposed() {
    }

    public void onAdShowed() {
    }

    /** The network counted an impression; the error carries what it reported, or is null. */
    public void onAdImpression(AdError info) {
    }

    public void onAdShow() {
    }

    public void onAdShown() {
    }

    public void onAdShowFailed() {
    }

    /**
     * Overloads of onAdShowFailed are separate methods. Overriding one does not route the other to
     * it.
     */
    public void onAdShowFailed(AdError error) {
    }

    public void onShowFailed() {
    }

    public void onAdClicked() {
    }

    public void onAdPreClose() {
    }

    public void onAdClosed() {
    }

    public void onAdCancelled() {
    }

    public void onVideoComplete() {
    }

    public void onVideoCompleted() {
    }

    public void onVideoFinished() {
    }

    public void onVideoFinish() {
    }

    public void onSkippedVideo() {
    }

    public void onAdSkipped() {
    }

    public void onAdRewarded() {
    }

    public void onRewardEarned() {
    }

    public void onStimulateSuccess() {
    }

    public void onRewardFinished() {
    }
}
