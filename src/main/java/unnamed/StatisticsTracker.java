/*
 * Builds the payloads of two ad statistics events for EventReporter. One is sent when a code
 * slot's load ends, with its outcome, source and cache flag. The other is sent each time a slot is
 * requested, stamped with the current time. Both carry session_id, so a session's requests and
 * load ends can be matched.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports each code slot's request and the end of its load.
 */
public final class StatisticsTracker {
    public static final String EVENT_LOAD_FINISH = "sdk_ad_load_finish";
    public static final String EVENT_REQUEST = "sdk_ad_request";
    private static final StatisticsTracker INSTANCE = new StatisticsTracker();

    public static StatisticsTracker getInstance() {
        return INSTANCE;
    }

    /**
     * The time field is the caller's value, not the clock, unlike recordRequest.
     */
    public void trackLoadFinish(boolean success, String positionId, int adType, String sourceId, String sourcePositionId,
                                String sourceName, String sessionId, String strategyId, boolean fromCache, long time) {
        JSONObject data = new JSONObject();
        try {
            data.put("success", success);
            data.put("position_id", positionId);
            data.put("ad_type", adType);
            data.put("source_id", sourceId);
            // sourcePositionId is sent under the key placement_id.
            data.put("placement_id", sourcePositionId);
            data.put("source_name", sourceName);
            data.put("session_id", sessionId);
            // Any null string argument drops its key, because JSONObject.put removes a key given
            // null.
            data.put("strategy_id", strategyId);
            data.put("from_cache", fromCache);
            data.put("time", time);
        } catch (JSONException ignored) {
        }
        EventReporter.report(EVENT_LOAD_FINISH, data);
    }

    /** One more code slot requested in the waterfall session. */
    public void recordRequest(String sessionId) {
        JSONObject data = new JSONObject();
        try {
            data.put("session_id", sessionId);
            // Stamped when this call runs, so the time marks the request.
            data.put("time", System.currentTimeMillis());
        } catch (JSONException ignored) {
        }
        EventReporter.report(EVENT_REQUEST, data);
    }
}
