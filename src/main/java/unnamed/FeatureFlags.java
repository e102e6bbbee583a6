package unnamed;

import android.app.Application;
import android.content.Context;

/** Debug options, kept per option name; set up in debug builds. */
public final class FeatureFlags {
    static final String PREFS = "ygsdk_feature_flags";

    private FeatureFlags() {
    }

    public static void init(Application application) {
        application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean isEnabled(Context context, String name) {
        return context != null && context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(name, false);
    }
}
