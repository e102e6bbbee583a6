/*
 * Filters and forwards analytics events: report asks the installed EventFilter whether to drop an
 * event and otherwise hands it to a StatisticsReporterImpl delegate built from the Context.
 * setEventFilter must run before report, since report calls the filter directly. setEventFilter
 * also registers activity lifecycle callbacks that flush the delegate once the count of started
 * activities falls to zero.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

public final class AdStatisticsManager implements StatisticsReporter {
    /**
     * Set once under the class lock by getInstance and volatile so the unlocked first check sees a
     * fully built object; only the first caller's Context is ever used.
     */
    public static volatile AdStatisticsManager INSTANCE;
    public final StatisticsReporter delegate;
    public EventFilter eventFilter;

    public AdStatisticsManager(Context context) {
        delegate = new StatisticsReporterImpl(context);
    }

    public static AdStatisticsManager getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (AdStatisticsManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AdStatisticsManager(context);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void report(String eventName, JSONObject data) {
        // A true result means skip, so the event is only logged and never reaches the delegate.
        final boolean filter = eventFilter.filter(eventName, data);
        if (!filter) {
            delegate.report(eventName, data);
        } else {
            AdLogger.info("ygsdk_AD_STATIST", "服务器配置[指定人群过滤埋点事件]，本次埋点[" + eventName + "]跳过上传");
        }
    }

    public void setEventFilter(EventFilter eventFilter) {
        this.eventFilter = eventFilter;
        final AppConfig appConfig = ServiceLocator.get(AppConfig.class);
        final Application application = appConfig.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Counts only activities started after this callback was registered, so stopping an
            // activity that was already running can take it below zero.
            public int startedCount = 0;

            // Flushes pending events once no activity is started any more.
            public final void flushIfIdle() {
                // Flushes at zero or below: with two started activities, the stops give counts 1
                // then 0, and only the second stop flushes.
                if (startedCount > 0) {
                    return;
                }
                flush();
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCount--;
                flushIfIdle();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    @Override
    public void flush() {
        delegate.flush();
    }
}
