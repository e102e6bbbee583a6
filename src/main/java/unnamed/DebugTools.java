/*
 * Groups static debug helpers that only log or return values. init and openDebugPage each write a
 * line to the SDK log, and getDefaultLogConfig returns every LogConfigE constant.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.log.LogConfigE;

/** Debug helpers of the SDK: a channel override and the default log categories. */
public final class DebugTools {
    /**
     * Stays null until something assigns it; getDebugChannel just reads it.
     */
    public static volatile String debugChannel;

    private DebugTools() {
    }

    public static void init(Application application) {
        AdLog.debug(null, "debug tools on for " + application.getPackageName());
    }

    public static String getDebugChannel() {
        return debugChannel;
    }

    public static LogConfigE[] getDefaultLogConfig() {
        return LogConfigE.values();
    }

    public static void openDebugPage(Activity activity) {
        AdLog.info(null, "debug page: channel " + AdSdkFacade.getChannelId() + ", sdk " + AdSdkFacade.getSdkVersionName());
    }
}
