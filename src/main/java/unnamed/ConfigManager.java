/*
 * One shared instance keeps the params passed to the latest init call; getParams returns null
 * until init runs.
 */
package unnamed;

import android.app.Application;

/** Holds the start parameters of the full init. */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    private volatile YGSdkParams params;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, YGSdkParams params) {
        this.params = params;
    }

    public YGSdkParams getParams() {
        return params;
    }
}
