package unnamed;

import android.app.Activity;

/**
 * Shows an ad on request of the host; with no ad ready to show, the callback hears false at once.
 */
public class AdShowManager {
    public void show(Activity activity, boolean asAd, AdCallback callback) {
        if (callback != null) {
            // A null callback is skipped; the result here is always false.
            callback.onResult(false);
        }
    }
}
