/*
 * Coordinates ad strategy fetching as one process-wide instance: remote responses from
 * remoteClient are converted or parsed into ResultInfo, item and address data is handed to
 * configStore, and per-unit fetches go through strategyLoader. strategyState records whether a
 * strategy response has arrived, and whenReady parks callbacks in pendingCallbacks until
 * onStrategySuccess or onStrategyError releases them through notifyCallbacks. The flash and file
 * paths call their listener only after configStore has resolved the address entries
 * asynchronously.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AutoStrategyManager {

    public static final String TAG = "AutoStrategy";

    /**
     * STATE_UNKNOWN lasts until the first strategy response; a success always gives STATE_LOADED,
     * while an error gives STATE_FAILED only if no response has been seen yet.
     */
    public static final int STATE_UNKNOWN = 0;
    public static final int STATE_LOADED = 1;
    public static final int STATE_FAILED = 2;

    public static final boolean ENABLED = false;

    // 远程请求客户端
    public final StrategyRequestClient remoteClient = new StrategyRequestClient(AdSdk.getApplication());
    // 配置管理器
    public final ConfigStore configStore = ConfigStore.getInstance();
    // 配置加载器
    public final StrategyLoader strategyLoader;

    /**
     * Callbacks waiting in whenReady while the state is unknown; the list is also its own lock,
     * and notifyCallbacks empties it.
     */
    public final List<ResultCallback2<Boolean>> pendingCallbacks = new ArrayList<>();
    public int strategyState = STATE_UNKNOWN;

    /**
     * The JVM initializes INSTANCE on the holder's first use, so exactly one manager is built,
     * lazily and without explicit locking.
     */
    public static final class InstanceHolder {
        public final static AutoStrategyManager INSTANCE;
        static {
            INSTANCE = new AutoStrategyManager();
        }

        public static AutoStrategyManager getInstance() {
            return INSTANCE;
        }
    }

    public static AutoStrategyManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * configStore is assigned by its field initializer before this body runs, so registering this
     * manager and passing the store to the loader see a non-null store.
     */
    public AutoStrategyManager() {
        configStore.setStrategyManager(this);
        strategyLoader = new StrategyLoader(configStore);
    }

    /**
     * Returns true for both LOADED and FAILED, so it means a response arrived, not that it
     * succeeded.
     */
    public boolean hasStrategy() {
        return strategyState != STATE_UNKNOWN;
    }

    /**
     * 请求最新的策略信息
     */
    public void fetchStrategy(StrategyListener<ResultInfo> listener) {
        // Both routes end in notifyCallbacks, so whenReady waiters are released whether the
        // request succeeds or fails.
        remoteClient.requestStrategy(response -> onStrategySuccess(listener, response),
                error -> onStrategyError(listener, error));
    }

    /**
     * 请求分闪策略配置
     */
    public void fetchFlash(Response.Listener<ResultInfo> listener, Response.ErrorListener errorListener) {
        remoteClient.requestFlash(response -> onFlashResponse(listener, response), errorListener);
    }

    private void onFlashResponse(Response.Listener<ResultInfo> callback, JSONObject response){
        ResultInfo result = new ResultInfo();
        List<ResultInfo.Item> flashItems = new ArrayList<>();
        result.setItems(flashItems);

        // A missing "flash" array leaves the item list empty rather than failing.
        JSONArray flashArray = response.optJSONArray("flash");

        if (flashArray != null) {
            flashItems.addAll(JSON.parseArray(flashArray.toString(), ResultInfo.Item.class));
        }

        JSONArray addrArray = response.optJSONArray("addr");
        // result already refers to flashItems, so appending the resolved addresses here updates
        // the result's items before the callback fires.
        configStore.resolveAddrArray(addrArray, addrList -> {
            flashItems.addAll(addrList);

            if (callback != null) {
                callback.onResponse(result);
            }
        });
    }

    public void fetchWithCallback(String adUnitId, String packageId, StrategyListener<String> callback) {
        strategyLoader.fetch(adUnitId, packageId, callback);
    }

    public void fetchFile(Response.Listener<ResultInfo> savedListener, Response.ErrorListener listener) {
        remoteClient.requestFile(
                response -> onFileResponse(savedListener, response),
                listener);
    }

    // 保存策略服务器返回的数据
    public void saveStrategy(String adUnitId, String packageId) {
        // The config is saved only after a successful fetch; failures are ignored.
        strategyLoader.fetch(adUnitId, packageId, new StrategyListener<String>() {
            @Override
            public void onFailure(String info) {
            }

            @Override
            public void onSuccess(String response) {
                configStore.saveConfig(adUnitId, packageId);
            }
        });
    }

    public void updateStrategy(String adUnitId, String packageId) {
        strategyLoader.fetchSilently(adUnitId, packageId);
    }

    private void onStrategySuccess(StrategyListener<ResultInfo> callback, AdAutoStrategyProto.AdAutoStrategyResponse response) {
        // The state is set before the callback and notifyCallbacks, so a whenReady call made from
        // inside the callback sees LOADED and runs at once.
        strategyState = STATE_LOADED;
        ResultInfo result = StrategyConverter.convert(response);
        callback.onSuccess(result);
        notifyCallbacks(true);
    }

    private void onStrategyError(StrategyListener<ResultInfo> callback, VolleyError error) {
        callback.onFailure(error.getMessage());
        // An error after an earlier success leaves the state LOADED; only a still-unknown state
        // becomes FAILED.
        if (strategyState == STATE_UNKNOWN) {
            strategyState = STATE_FAILED;
        }
        notifyCallbacks(false);
    }

    private void onFileResponse(Response.Listener<ResultInfo> listener, AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        final ResultInfo result = StrategyParser.parse(response);
        // A copy of the parsed items is kept so the resolved addresses can be appended to it and
        // then set as the result's full item list.
        final List<ResultInfo.Item> result1 = new ArrayList<>();
        result1.addAll(result.getItems());

        final List<ResultInfo.Item> flashes = result.getItems();
        for (ResultInfo.Item flash: flashes) {
            configStore.saveItem(flash);
        }

        configStore.resolveItems(result.getAddr(), addrList -> {
            result1.addAll(addrList);
            result.setItems(result1);

            if (listener != null) {
                listener.onResponse(result);
            }
        });
    }

    public void removeCallback(ResultCallback2<Boolean> callback) {
        synchronized (pendingCallbacks) {
            pendingCallbacks.remove(callback);
        }
    }


    public void whenReady(ResultCallback2<Boolean> callback) {
        int state;
        synchronized (pendingCallbacks) {
            // The state is read and the callback queued under the same lock that notifyCallbacks
            // drains with, so a callback cannot be queued after the drain has run for a response
            // already recorded.
            state = strategyState;
            if (state == STATE_UNKNOWN) {
                AdLog.d(null, "等待Ecpm分段配置返回，再继续执行");
                pendingCallbacks.add(callback);
                return;
            }
        }
        // An already-known state is delivered on the caller's thread, unlike queued callbacks,
        // which run on BackgroundExecutor.
        callback.onResult(state == STATE_LOADED);
    }

    public final void notifyCallbacks(boolean success) {
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                AdLog.d(null, "Ecpm分段配置已返回，继续执行");
            }

            for (final ResultCallback2<Boolean> item: pendingCallbacks) {
                // Each queued callback runs on BackgroundExecutor, outside this lock, and the
                // clear below makes sure each one fires once.
                BackgroundExecutor.execute(() -> item.onResult(success));
            }
            pendingCallbacks.clear();
        }
    }
}
