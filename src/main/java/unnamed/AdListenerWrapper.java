/*
 * Fans each ad event out to up to two listeners through one private helper, so every override is a
 * single line naming its callback. The order is fixed: delegate first, then second, on the thread
 * that fired the event. The helper has no catch, so if the first listener throws, the second never
 * hears of that event.
 */
package unnamed;

/**
 * Passes every callback on to a listener and then to a second one; either may be null.
 */
public class AdListenerWrapper extends AdListener {
    public final AdListener delegate;
    public final AdListener second;

    /**
     * Both fields are final, so the pair is fixed for the wrapper's life; pointing events
     * elsewhere means building a new wrapper.
     */
    public AdListenerWrapper(AdListener delegate, AdListener second) {
        this.delegate = delegate;
        this.second = second;
    }

    /**
     * Runs the call on each non-null listener in turn; with both null, every event is silently
     * dropped.
     */
    private void each(java.util.function.Consumer<AdListener> call) {
        if (delegate != null) {
            call.accept(delegate);
        }
        if (second != null) {
            call.accept(second);
        }
    }

    @Override
    public void onAdLoaded() {
        each(AdListener::onAdLoaded);
    }

    @Override
    public void onAdFailed(String message) {
        // The lambda captures the message, and the same reference goes to both listeners
        // unchanged.
        each(l -> l.onAdFailed(message));
    }

    @Override
    public void onAdExposed() {
        each(AdListener::onAdExposed);
    }

    @Override
    public void onAdShow() {
        each(AdListener::onAdShow);
    }

    @Override
    public void onAdShown() {
        each(AdListener::onAdShown);
    }

    @Override
    public void onAdShowFailed(AdError error) {
        each(l -> l.onAdShowFailed(error));
    }

    @Override
    public void onAdClicked() {
        each(AdListener::onAdClicked);
    }

    @Override
    public void onAdPreClose() {
        each(AdListener::onAdPreClose);
    }

    @Override
    public void onAdClosed() {
        each(AdListener::onAdClosed);
    }

    @Override
    public void onVideoComplete() {
        each(AdListener::onVideoComplete);
    }

    @Override
    public void onSkippedVideo() {
        each(AdListener::onSkippedVideo);
    }

    @Override
    public void onAdRewarded() {
        each(AdListener::onAdRewarded);
    }

    /**
     * The AdError is handed on as is, so both listeners see the very same object.
     */
    @Override
    public void onAdError(AdError error) {
        each(l -> l.onAdError(error));
    }

    @Override
    public void onAdTimeout() {
        each(AdListener::onAdTimeout);
    }

    @Override
    public void onAdInfo(AdInfo info) {
        each(l -> l.onAdInfo(info));
    }

    @Override
    public void onAdShowed() {
        each(AdListener::onAdShowed);
    }

    @Override
    public void onAdImpression(AdError info) {
        each(l -> l.onAdImpression(info));
    }

    /**
     * This no-argument overload is separate from onAdShowFailed(AdError), and each is forwarded as
     * its own event: a listener gets only the form the caller fired.
     */
    @Override
    public void onAdShowFailed() {
        each(AdListener::onAdShowFailed);
    }

    @Override
    public void onShowFailed() {
        each(AdListener::onShowFailed);
    }

    @Override
    public void onAdCancelled() {
        each(AdListener::onAdCancelled);
    }

    @Override
    public void onVideoCompleted() {
        each(AdListener::onVideoCompleted);
    }

    @Override
    public void onVideoFinished() {
        each(AdListener::onVideoFinished);
    }

    @Override
    public void onVideoFinish() {
        each(AdListener::onVideoFinish);
    }

    @Override
    public void onAdSkipped() {
        each(AdListener::onAdSkipped);
    }

    @Override
    public void onRewardEarned() {
        each(AdListener::onRewardEarned);
    }

    @Override
    public void onStimulateSuccess() {
        each(AdListener::onStimulateSuccess);
    }

    /**
     * Any AdListener callback not overridden here reaches neither listener and keeps the base
     * class's behavior.
     */
    @Override
    public void onRewardFinished() {
        each(AdListener::onRewardFinished);
    }
}
