/*
 * Keeps SDK-wide ad cache state in one shared instance. Static switches hold caching and an
 * optional price threshold. Instance state holds the share pool flag, the client IP restored from
 * preferences and per-scene counts of strategy misses. The fields are volatile or kept in a
 * concurrent map, so threads read them without locking.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Switches of the ad cache and the share pool, the client IP the config server reported, and the
 * positions whose auto strategy matched no eCPM segment.
 */
public final class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();
    static volatile boolean cacheEnabled = true;
    /**
     * A null threshold means the threshold is off, which is what isThresholdEnabled tests.
     */
    static volatile Double threshold;

    private final Map<String, Integer> strategyMisses = new ConcurrentHashMap<>();
    private volatile boolean sharePoolEnabled;
    private volatile String ip;
    private volatile boolean started;

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public static boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public static boolean isThresholdEnabled() {
        return threshold != null;
    }

    public static Double getThreshold() {
        return threshold;
    }

    public void init() {
        strategyMisses.clear();
    }

    public void prepare() {
        started = false;
    }

    public void restore() {
        ip = AppLaunchTracker.prefs().getString("client_ip", null);
    }

    public void start() {
        started = true;
    }

    public boolean isSharePoolEnabled() {
        return sharePoolEnabled;
    }

    public void setSharePoolEnabled(boolean enabled) {
        sharePoolEnabled = enabled;
    }

    public void markStrategyMiss(String sceneKey) {
        if (sceneKey != null) {
            // The first miss of a key stores 1 and each later one adds 1. Null keys are skipped
            // because the concurrent map rejects them.
            strategyMisses.merge(sceneKey, 1, Integer::sum);
        }
    }

    public String getIp() {
        return ip;
    }
}
