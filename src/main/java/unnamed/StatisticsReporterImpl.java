/*
 * Keeps events in an in-memory list. report wraps each event with its name, properties and
 * timestamp and appends it. flush drains the whole list into one POST on the shared Volley queue.
 * Events exist only in memory until flush runs.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Queues statistics events and posts them in one batch to the statistics server's sensor-event
 * path, each with the request header (phead).
 */
public class StatisticsReporterImpl implements StatisticsReporter {
    public static final String TAG = "ygsdk_AD_STATIST";
    private final Context context;
    /**
     * Guarded by its own monitor, because report and flush may run on different threads.
     */
    private final List<JSONObject> pending = new ArrayList<>();

    public StatisticsReporterImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void report(String eventName, JSONObject data) {
        JSONObject event = new JSONObject();
        try {
            event.put("event", eventName);
            // Null data becomes an empty object, so every event carries a properties field.
            event.put("properties", data == null ? new JSONObject() : data);
            event.put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            return;
        }
        synchronized (pending) {
            pending.add(event);
        }
    }

    @Override
    public void flush() {
        JSONArray batch = new JSONArray();
        // Copy and clear happen under one lock, so an event reported during flush goes into the
        // next batch instead of being lost or sent twice. An empty list sends nothing.
        synchronized (pending) {
            if (pending.isEmpty()) {
                return;
            }
            for (JSONObject event : pending) {
                batch.put(event);
            }
            pending.clear();
        }
        JSONObject body = new JSONObject();
        try {
            body.put("events", batch);
        } catch (JSONException e) {
            return;
        }
        // The sensor-event path is passed without its first character.
        String url = ApiUrls.appendRdParam(ApiUrls.getStatBaseUrl(), "", AppConstants2.ApiPaths.sensorEventPath.substring(1));
        RequestQueue queue = RequestQueueProvider.getQueue(context);
        // The batch has already been removed from the list, so a failed post is only logged and
        // its events are not queued again.
        queue.add(new JsonObjectRequest(Request.Method.POST, url, ApiUrls.addPhead(body, context),
                response -> AdLog.debug(TAG, "统计上报成功 " + batch.length()),
                error -> AdLog.warn(TAG, "统计上报失败 " + error)));
    }
}
