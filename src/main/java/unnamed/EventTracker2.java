package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * The host's custom events and user properties; events carry the registered super properties.
 */
public final class EventTracker2 {
    public static final String EVENT_PROFILE_SET = "profile_set";
    public static final String EVENT_PROFILE_SET_ONCE = "profile_set_once";
    private static final EventTracker2 INSTANCE = new EventTracker2();

    private final JSONObject superProperties = new JSONObject();

    public static EventTracker2 getInstance() {
        return INSTANCE;
    }

    public void track(String eventId, JSONObject data) {
        JSONObject merged = new JSONObject();
        synchronized (superProperties) {
            copy(superProperties, merged);
        }
        if (data != null) {
            copy(data, merged);
        }
        EventReporter.report(eventId, merged);
    }

    public void registerSuperProperties(JSONObject properties) {
        if (properties == null) {
            return;
        }
        synchronized (superProperties) {
            copy(properties, superProperties);
        }
    }

    public void profileSet(JSONObject properties) {
        EventReporter.report(EVENT_PROFILE_SET, properties);
    }

    public void profileSetOnce(JSONObject properties, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        EventReporter.report(EVENT_PROFILE_SET_ONCE, properties);
    }

    /** Uploads user properties to the user-property path of the statistics server. */
    public void uploadUserAttribute(JSONObject properties, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = ApiUrls.appendRdParam(ApiUrls.getStatBaseUrl(), "", AppConstants2.ApiPaths.uploadUserPropertyPath.substring(1));
        RequestQueueProvider.getQueue(AdSdkFacade.getApplication()).add(new JsonObjectRequest(Request.Method.POST, url,
                ApiUrls.addPhead(properties, AdSdkFacade.getApplication()), listener, errorListener));
    }

    static void copy(JSONObject from, JSONObject to) {
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                to.put(key, from.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }
}
