package unnamed;

import org.json.JSONObject;

/**
 * Collects statistics events and sends them to the statistics server.
 */
public interface StatisticsReporter {
    void report(String eventName, JSONObject data);

    /**
     * Sends the events queued by report as one batch.
     */
    void flush();
}
