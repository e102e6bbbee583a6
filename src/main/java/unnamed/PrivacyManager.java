/*
 * Keeps a static, name-keyed registry of ad sources and one instance that holds the hooks those
 * sources create, the personalisation flag and per-event subscriber lists. registerAdSource only
 * records a source. init instantiates each recorded source class, calls onInit with the
 * application context and params, and keeps the resulting hook. A source registered after an init
 * is set up only by a later init call.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the registered ad networks and the personalisation switch. Networks register through
 * androidx.startup before the SDK starts; {@link #init(YGSdkParams)} sets each one up once.
 */
public final class PrivacyManager {
    /**
     * Keyed by sourceName, so a second source registered under the same name replaces the first.
     */
    static final Map<String, AdSourceInfo> SOURCES = new ConcurrentHashMap<>();
    private static final PrivacyManager INSTANCE = new PrivacyManager();

    private final List<ActivityLifecycleHook> hooks = new CopyOnWriteArrayList<>();
    private final Map<String, List<EventCallback2>> subscribers = new ConcurrentHashMap<>();
    private volatile boolean personalized = true;

    public static PrivacyManager getInstance() {
        return INSTANCE;
    }

    public static void registerAdSource(AdSourceInfo info) {
        SOURCES.put(info.sourceName, info);
        AdLog.info(null, "注册广告源 " + info.sourceName + " " + info.versionName);
    }

    /** Creates and sets up every registered network that is not set up yet. */
    public static synchronized PrivacyManager init(YGSdkParams params) {
        Context context = AdSdkFacade.getApplication();
        for (AdSourceInfo info : SOURCES.values()) {
            // A source is skipped when a hook already reports its name or when it has no class, so
            // repeated init calls set up only new sources.
            if (INSTANCE.getSource(info.sourceName) != null || info.sourceClass == null) {
                continue;
            }
            try {
                // Needs a no-argument constructor. If construction or onInit throws, the error is
                // logged and no hook is kept, so a later init tries that source again.
                ActivityLifecycleHook hook = info.sourceClass.getDeclaredConstructor().newInstance();
                hook.onInit(context, params);
                INSTANCE.hooks.add(hook);
            } catch (Exception e) {
                AdLog.error(null, "广告源 " + info.sourceName + " 初始化失败 " + e);
            }
        }
        return INSTANCE;
    }

    public AdSourceInfo getSourceInfo(String name) {
        return name == null ? null : SOURCES.get(name);
    }

    public ActivityLifecycleHook getSource(String name) {
        for (ActivityLifecycleHook hook : hooks) {
            if (hook.getName().equals(name)) {
                return hook;
            }
        }
        return null;
    }

    public List<ActivityLifecycleHook> getActivityHooks() {
        // Returns a copy, so callers cannot change the hook list.
        return new ArrayList<>(hooks);
    }

    public void setPersonalized(boolean personalized) {
        this.personalized = personalized;
    }

    public boolean isPersonalized() {
        return personalized;
    }

    public void subscribe(String eventKey, EventCallback2 callback) {
        subscribers.computeIfAbsent(eventKey, k -> new CopyOnWriteArrayList<>()).add(callback);
    }
}
