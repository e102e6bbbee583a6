package unnamed;

import android.app.Application;

/** The SDK's application, for the strategy clients. */
public final class AdSdk {
    private AdSdk() {
    }

    public static Application getApplication() {
        // The application the facade holds; no state of its own.
        return AdSdkFacade.getApplication();
    }
}
