package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * IMEI requests: records when each device key was last asked for; the id itself is read by
 * DeviceInfo2 where permitted.
 */
public final class ImeiManager {
    public static final String KEY_IMEI = "imei";
    private static final ImeiManager INSTANCE = new ImeiManager();
    private final Map<String, Long> lastRequest = new ConcurrentHashMap<>();

    public static ImeiManager getInstance() {
        return INSTANCE;
    }

    public void requestImei(Context context) {
        lastRequest.put(KEY_IMEI, System.currentTimeMillis());
    }

    public long getLastRequestTime(String key) {
        Long time = lastRequest.get(key);
        return time == null ? 0 : time;
    }

    public void cleanDeviceKey(String key) {
        lastRequest.remove(key);
    }
}
