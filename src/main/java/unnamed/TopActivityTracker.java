/*
 * Records the most recently resumed activity in a static weak reference that getTopActivity reads
 * from any thread. The weak reference lets a finished activity be collected, and the volatile
 * field makes each replacement visible across threads.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Keeps the activity in front, for the SDK's screens that need one.
 */
public class TopActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static volatile WeakReference<Activity> top = new WeakReference<>(null);
    private final YGSdkParams params;

    public TopActivityTracker(YGSdkParams params) {
        this.params = params;
    }

    public static Activity getTopActivity() {
        return top.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        top = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is still the recorded one, so destroying a
        // background activity leaves the front one in place.
        if (top.get() == activity) {
            top = new WeakReference<>(null);
        }
    }
}
