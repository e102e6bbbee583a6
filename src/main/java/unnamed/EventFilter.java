package unnamed;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Drops the statistics events the server named for the user's crowd.
 */
public class EventFilter {
    private final Set<String> filtered = Collections.synchronizedSet(new HashSet<>());

    public void setFilteredEvents(Set<String> events) {
        filtered.clear();
        if (events != null) {
            filtered.addAll(events);
        }
    }

    /** True when the event is not to be uploaded. */
    public boolean filter(String eventName, JSONObject data) {
        return filtered.contains(eventName);
    }
}
