package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's event sending queue: timed events and the statistics batch, which is flushed when the
 * app leaves the foreground.
 */
public final class ReportManager {
    public static final String EVENT_TIMER = "sdk_event_duration";
    private static volatile ReportManager instance;

    private final Context context;
    private final Map<String, Long> timers = new ConcurrentHashMap<>();
    private volatile boolean started;

    private ReportManager(Context context) {
        // Keeps the application context, so the singleton holds no activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Double-checked with a volatile field; only the first caller's context is used.
     */
    public static ReportManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ReportManager.class) {
                if (instance == null) {
                    instance = new ReportManager(context);
                }
            }
        }
        return instance;
    }

    /** Sets up the statistics queue and its filter; the queue flushes when no activity is started. */
    public void init() {
        AdStatisticsManager manager = AdStatisticsManager.getInstance(context);
        // A filter set earlier is kept; the default goes in only when none is set.
        if (manager.eventFilter == null) {
            manager.setEventFilter(new EventFilter());
        }
    }

    public void start() {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }

    public void startTimer(String eventName, long timeMillis) {
        // A second start for the same name overwrites the earlier start time.
        timers.put(eventName, timeMillis);
    }

    /** Reports the time since startTimer for the event; without a start nothing is sent. */
    public void endTimer(String eventName) {
        // Removed on read, so each start reports at most once.
        Long start = timers.remove(eventName);
        if (start == null) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("event_name", eventName);
            // Clamped at zero: a start at 1000 ms with the clock now at 900 ms reports 0, not
            // -100.
            data.put("duration", Math.max(0, System.currentTimeMillis() - start));
        } catch (JSONException ignored) {
        }
        EventReporter.report(EVENT_TIMER, data);
    }

    public void flush() {
        AdStatisticsManager.getInstance(context).flush();
    }
}
