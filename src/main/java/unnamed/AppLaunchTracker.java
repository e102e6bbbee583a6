package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Position configs of this run and the cached copy of each, kept on disk so that a position can
 * still load when the config server fails.
 */
public final class AppLaunchTracker {
    static final String PREFS = "ygsdk_position_config";
    /**
     * This run's config per rule name; concurrent maps let positions record from any thread.
     */
    static final Map<String, PositionConfigBean> CONFIGS = new ConcurrentHashMap<>();
    /**
     * A repeat start of the same rule overwrites the earlier time.
     */
    static final Map<String, Long> LOAD_STARTS = new ConcurrentHashMap<>();
    /**
     * The same ClosedPositionConfig instance is returned on every getConfig call.
     */
    static final ClosedPositionConfig PROBE_CONFIG = new ClosedPositionConfig();
    static volatile long initTime;

    private AppLaunchTracker() {
    }

    public static void init() {
        initTime = System.currentTimeMillis();
    }

    public static void recordLoadStart(String ruleName) {
        if (ruleName != null) {
            LOAD_STARTS.put(ruleName, System.currentTimeMillis());
        }
    }

    /** Keeps the config for this run and writes it as the position's cached config. */
    public static void cacheConfig(String ruleName, PositionConfigBean config) {
        // Memory is updated first and the disk write is an asynchronous apply, so a crash before
        // it lands loses only the cached copy.
        saveConfig(ruleName, config);
        prefs().edit().putString(ruleName, JSON.toJSONString(config)).apply();
    }

    /** Keeps the config for this run only. */
    public static void saveConfig(String ruleName, PositionConfigBean config) {
        if (ruleName != null && config != null) {
            CONFIGS.put(ruleName, config);
        }
    }

    /** A fresh copy of the position's cached config, or null when none was cached. */
    public static PositionConfigBean getCachedConfig(String ruleName) {
        if (ruleName == null) {
            return null;
        }
        String json = prefs().getString(ruleName, null);
        // Each call parses a new object, so changes made to it are not seen by later reads.
        return json == null ? null : JSON.parseObject(json, PositionConfigBean.class);
    }

    /** The position's config of this run, else its cached one. */
    public static PositionConfigBean getPositionConfig(String positionId) {
        // A null id or a miss in memory falls back to the disk copy; a null id gives null on both
        // paths.
        PositionConfigBean config = positionId == null ? null : CONFIGS.get(positionId);
        return config != null ? config : getCachedConfig(positionId);
    }

    public static ClosedPositionConfig getConfig() {
        return PROBE_CONFIG;
    }

    static SharedPreferences prefs() {
        // Fetched on every call; Android keeps one SharedPreferences per name, so repeat lookups
        // are cheap.
        return AdSdkFacade.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
