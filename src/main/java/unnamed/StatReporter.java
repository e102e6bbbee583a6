/*
 * Puts three parameters under param1 to param3 and reports them under the given name. A null
 * parameter leaves its key out, because JSONObject.put with null removes the key.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A named statistics event with up to three parameters.
 */
public final class StatReporter {
    private StatReporter() {
    }

    public static void report(String name, String param1, String param2, String param3) {
        JSONObject data = new JSONObject();
        try {
            data.put("param1", param1);
            data.put("param2", param2);
            data.put("param3", param3);
        } catch (JSONException ignored) {
        }
        EventReporter.report(name, data);
    }
}
