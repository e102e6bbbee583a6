package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Follows the resumed activity and the ad screens an ad network opens, so statistics can tell
 * whether a show or a click happened on the ad's own screen.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Eager singleton. It sees lifecycle events only once it is registered with the Application.
     */
    private static final ActivityTracker INSTANCE = new ActivityTracker();
    /**
     * Keyed by ad tag. A second registration under the same tag replaces the first list.
     */
    private final Map<String, List<String>> adActivities = new ConcurrentHashMap<>();
    /**
     * Holds the class name of the last resumed activity. Pausing never clears it, so it still
     * names that screen after the app goes to the background.
     */
    private volatile String currentActivity;

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    /** Registers the screen class names an ad under this tag may open. */
    public void registerActivities(String tag, List<String> classNames) {
        adActivities.put(tag, classNames);
    }

    /** Drops the tag; true when the resumed screen is one of the tag's ad screens. */
    public boolean consumeTag(String tag) {
        List<String> names = adActivities.remove(tag);
        // A tag that was never registered, or was already consumed, gives false.
        return names != null && names.contains(currentActivity);
    }

    /** True when the resumed screen is an ad screen of a registered ad. */
    public boolean isMatch(String platform, String requestId) {
        return getActiveName();
    }

    /** Whether the resumed screen is one of the registered ad screens. */
    public Boolean getActiveName() {
        // Read once so that every list is compared with the same name, even if another activity
        // resumes during the loop.
        String current = currentActivity;
        for (List<String> names : adActivities.values()) {
            if (names.contains(current)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // getName gives the fully qualified name, so registered class names must be fully
        // qualified too.
        currentActivity = activity.getClass().getName();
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
