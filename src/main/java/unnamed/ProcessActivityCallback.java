/*
 * Of the seven lifecycle callbacks, only onActivityResumed acts. The refresh therefore also runs
 * on the first resume after creation and on every return from a dialog activity or another app. It
 * fires only once an Application has registered this object.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Inner tracking: refreshes the app state each time an activity comes to the front. */
public class ProcessActivityCallback implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Lifecycle callbacks run on the main thread, so any synchronous work in refresh() delays
        // this resume.
        AppRefresher.refresh();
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
    }
}
