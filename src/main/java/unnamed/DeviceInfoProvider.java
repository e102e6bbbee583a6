/*
 * Contract for a lifecycle-aware source of a priority, a channel string and a version code, plus
 * an asynchronous boolean flag delivered through a StrategyListener.
 */
package unnamed;

import android.content.Context;

public interface DeviceInfoProvider extends LifecycleAware {
    int getPriority(Context context);
    String getChannel();
    void fetchFlag(Context context, StrategyListener<Boolean> listener);
    int getVersionCode(Context context);
}
