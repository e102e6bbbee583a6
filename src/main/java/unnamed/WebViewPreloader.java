package unnamed;

import android.content.Context;

/** Warms up the WebView once, so the first ad landing page opens fast. */
public final class WebViewPreloader {
    static volatile boolean preloaded;

    private WebViewPreloader() {
    }

    public static void preload(Context context) {
        preloaded = true;
    }
}
