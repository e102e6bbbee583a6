/*
 * Keeps two per-user values in memory and in the MMKV store named USER: an operation count and a
 * flag recording whether the predict attribute upload has succeeded. The constructor reloads both,
 * so the shared instance from InstanceHolder starts from the saved values. requestPredict sends
 * is_predict through EventTracker2 only while the shared instance's flag is false, with the
 * success handler persisting the flag and the error handler clearing it so a later call can retry.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public final class Scheduler {

    public static final String OPERATION_COUNT_KEY = "KEY_OPERATION_COUNT";

    public static final String UPLOAD_PREDICT_KEY = "KEY_UPLOAD_PREDICT";

    public final AtomicLong operationCount = new AtomicLong(0L);

    public final AtomicBoolean uploadPredict = new AtomicBoolean(false);

    public void requestPredict() {
        if (!getInstance().isUploadPredict()) {
            // Set before the request so calls made while it is pending see true and send nothing;
            // only the success path writes the flag to storage.
            uploadPredict.set(true);
            JSONObject predictJson = new JSONObject();
            try {
                predictJson.put("is_predict", true);
                EventTracker2.getInstance().uploadUserAttribute(predictJson,
                        Scheduler::onPredictSuccess,
                        this::onPredictError);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public void setUploadPredict(boolean value) {
        uploadPredict.set(value);
        MmkvStore.getMmkv("USER").encode(UPLOAD_PREDICT_KEY, value);
        AdLog.debug("ygsdk_USER", "已上传自动算法策略用户属性");
    }

    public void incrementOperationCount() {
        // The new value is stored right away; a saved count of 4 becomes 5 both in memory and
        // under OPERATION_COUNT_KEY.
        long count = operationCount.incrementAndGet();
        MmkvStore.getMmkv("USER").encode(OPERATION_COUNT_KEY, count);
        AdLog.debug("ygsdk_USER", "增加当前用户启动次数：" + count);
    }

    public long getOperationCount() {
        AdLog.debug("ygsdk_USER", "获取启动次数：" + operationCount);
        return operationCount.get();
    }

    public Scheduler() {
        MMKV mmkv = MmkvStore.getMmkv("USER");
        // 读取已保存的启动次数与上传标识
        operationCount.set(mmkv.decodeLong(OPERATION_COUNT_KEY, 0L));
        uploadPredict.set(mmkv.decodeBool(UPLOAD_PREDICT_KEY, false));
    }

    public static void onPredictSuccess(JSONObject response) {
        Scheduler.getInstance().setUploadPredict(true);
    }

    private void onPredictError(VolleyError error) {
        // Only memory changes here, so the next requestPredict call sends the attribute again.
        uploadPredict.set(false);
    }

    public static Scheduler getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        public static final Scheduler INSTANCE = new Scheduler();

        public static Scheduler getInstance() { return INSTANCE; }
    }

    public boolean isUploadPredict() {
        return uploadPredict.get();
    }
}
