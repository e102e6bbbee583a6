package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Queue of the host's tagged events; each one goes to the statistics batch.
 */
public final class EventQueue {
    private static final EventQueue INSTANCE = new EventQueue();

    public static EventQueue getInstance() {
        return INSTANCE;
    }

    public void post(EventPayload payload) {
        JSONObject data = new JSONObject();
        try {
            data.put("type", payload.type);
            data.put("params", payload.data.params);
        } catch (JSONException ignored) {
        }
        EventReporter.report(payload.data.tag, data);
    }
}
