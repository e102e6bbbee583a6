package unnamed;

import com.alibaba.fastjson.JSON;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the SDK's ad events into statistics events.
 */
public final class EventReporter {
    public static final String EVENT_AD_STATISTICS = "sdk_ad_statistics";
    public static final String EVENT_AD_ERROR = "sdk_ad_error";
    public static final String EVENT_EXCEPTION = "sdk_exception";

    private EventReporter() {
    }

    public static void report(String eventName, JSONObject data) {
        AdStatisticsManager.getInstance(AdSdkFacade.getApplication()).report(eventName, data);
    }

    public static void reportStatistics(StatisticsAdBean bean) {
        if (bean == null) {
            return;
        }
        report(EVENT_AD_STATISTICS, toJson(bean));
    }

    public static void reportError(StatisticsAdBean bean, Object info, int code, String message) {
        JSONObject data = bean == null ? new JSONObject() : toJson(bean);
        try {
            data.put("error_code", code);
            data.put("error_message", message);
            if (info != null) {
                data.put("info", String.valueOf(info));
            }
        } catch (JSONException ignored) {
        }
        report(EVENT_AD_ERROR, data);
    }

    public static void reportException(int type, String message) {
        JSONObject data = new JSONObject();
        try {
            data.put("type", type);
            data.put("message", message);
        } catch (JSONException ignored) {
        }
        report(EVENT_EXCEPTION, data);
    }

    static JSONObject toJson(Object bean) {
        try {
            return new JSONObject(JSON.toJSONString(bean));
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
