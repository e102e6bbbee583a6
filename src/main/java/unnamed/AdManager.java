package unnamed;

import android.util.SparseArray;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entry of the SDK's ad loading for the facade: loads a position for the host and keeps the
 * host's data and request listeners.
 */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private final List<DataListener> dataListeners = new CopyOnWriteArrayList<>();
    private final SparseArray<AdRequestListener> requestListeners = new SparseArray<>();
    private volatile boolean initialized;
    private volatile int logLevel;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        initialized = true;
    }

    public void setLogLevel(int level) {
        logLevel = level;
        // Logging stays on while the facade is in debug, even at level 0 or below.
        AdLogger.setDebug(level > 0 || AdSdkFacade.isDebug());
    }

    /** Drops the loaded ads of the given cache type (6: every cached ad). */
    public void clearCache(int type) {
        AdPoolManager.getCachePool().clearAll();
    }

    public void flushCache() {
        AdPoolManager.getCachePool().clearAll();
    }

    public void addDataListener(DataListener listener, boolean sticky) {
        dataListeners.add(listener);
    }

    /**
     * Synchronized because SparseArray is not thread-safe; the data listeners use a copy-on-write
     * list instead.
     */
    public synchronized void setAdRequestListener(int type, AdRequestListener listener) {
        requestListeners.put(type, listener);
    }

    /** Loads the position; the listener hears the loaded worker or the failure. */
    public void loadAd(String positionId, AdListener2 listener) {
        // The worker sits in a one-slot array so the callback, which is built before the
        // constructor returns, can hand the finished worker to the listener.
        AdWorker[] holder = new AdWorker[1];
        holder[0] = new AdWorker(AdSdkFacade.getApplication(), new AdRequest(positionId), new NativeAdViewBuilder(), new SimpleAdListener() {
            @Override
            public void onAdLoaded() {
                listener.onLoaded(holder[0]);
            }

            @Override
            public void onAdFailed(String message) {
                listener.onFailed(message);
            }
        });
        holder[0].load();
    }

    public void reportError(int errorCode, String scope) {
        EventReporter.reportException(errorCode, scope);
    }
}
