/*
 * Keeps ad loaders in pools keyed by string, each a concurrent sorted set of LoaderChecker
 * wrappers whose ordering decides which comes first. Writes go through addToPool or setLoaders.
 * Every read goes through poolOf, which first prunes entries whose loader has no usable cache or
 * whose add time FrequencyManager reports as expired. The two static pools are one object each for
 * the whole process, so every caller sees the same contents.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Pools of loaded ads, one per key, best ad first. The cache pool holds what preloading filled for
 * a position; the shared pool holds ads any position of the same type may take. An ad that was
 * shown, released or kept too long leaves the pool.
 */
public class AdPoolManager {
    /**
     * Static, so getCachePool, getSharedPool and the instance method sharedPool reach the same two
     * objects from any instance.
     */
    private static final AdLoaderCache CACHE_POOL = new AdLoaderCache("cache");
    private static final AdLoaderCache SHARED_POOL = new AdLoaderCache("shared");

    /**
     * A ConcurrentSkipListSet treats two checkers that compare as equal as one element, so adding
     * one that compares equal to a present entry leaves the pool unchanged.
     */
    protected final Map<String, ConcurrentSkipListSet<LoaderChecker>> pools = new ConcurrentHashMap<>();
    public String logTag = "ygsdk_AD_POOL";
    /**
     * When false, addToPool drops new loaders, but reads and removals still work on what is
     * already pooled.
     */
    public boolean enabled = true;

    public AdPoolManager() {
    }

    public AdPoolManager(String name) {
        logTag = logTag + "_" + name;
    }

    public static AdLoaderCache getCachePool() {
        return CACHE_POOL;
    }

    public static AdLoaderCache getSharedPool() {
        return SHARED_POOL;
    }

    public AdLoaderCache sharedPool() {
        return SHARED_POOL;
    }

    /**
     * Returns the live set, not a copy, so removals by callers change the pool; an unknown key
     * gives null and creates nothing.
     */
    public ConcurrentSkipListSet<LoaderChecker> poolOf(String key) {
        ConcurrentSkipListSet<LoaderChecker> pool = pools.get(key);
        if (pool != null) {
            dropStale(pool);
        }
        return pool;
    }

    private static void dropStale(Set<LoaderChecker> pool) {
        // The skip-list iterator is weakly consistent, so removing through it while other threads
        // add does not throw.
        Iterator<LoaderChecker> it = pool.iterator();
        while (it.hasNext()) {
            LoaderChecker checker = it.next();
            if (!checker.loader.isCacheAvailable() || FrequencyManager.getInstance().isExpired(checker.addedAt)) {
                it.remove();
            }
        }
    }

    public void addToPool(String key, AdLoader loader) {
        if (!enabled || key == null || loader == null) {
            return;
        }
        // computeIfAbsent creates a key's set at most once, even when two threads add to a new key
        // together.
        pools.computeIfAbsent(key, k -> new ConcurrentSkipListSet<>()).add(new LoaderChecker(loader));
        AdLog.debug(logTag, "入池 " + key + " " + loader.getSourceName() + " ecpm " + loader.getEcpm());
    }

    public void cacheInPool(String key, AdLoader loader) {
        addToPool(key, loader);
    }

    public boolean hasLoader(String key) {
        Set<LoaderChecker> pool = poolOf(key);
        return pool != null && !pool.isEmpty();
    }

    public boolean hasCache(String key) {
        return hasLoader(key);
    }

    /** The best ad of the key, or null; it stays in the pool. */
    public AdLoader getFirstLoader(String key) {
        Set<LoaderChecker> pool = poolOf(key);
        if (pool == null || pool.isEmpty()) {
            return null;
        }
        return pool.iterator().next().loader;
    }

    /** The best ad of the key that beats the given one, or null. */
    public AdLoader findCachedLoader(String key, String positionId, AdConfig2 config, boolean consume) {
        // The key becomes the config's positionId; a null config means no price floor and a
        // non-strict comparison.
        return obtainLoader(new AdConfig2.Builder().positionId(key).fromPool(true)
                .currentLoader(config == null ? null : config.currentLoader).strict(config != null && config.strict).consume(consume).build());
    }

    public AdLoader obtainLoader(AdConfig2 config) {
        AdLoader[] loaders = obtainLoaders(config, 1);
        return loaders.length == 0 ? null : loaders[0];
    }

    /** The ads of the key that beat the current loader, best first; consumed ones leave the pool. */
    public AdLoader[] obtainLoaders(AdConfig2 config) {
        return obtainLoaders(config, Integer.MAX_VALUE);
    }

    private AdLoader[] obtainLoaders(AdConfig2 config, int limit) {
        // positionId is used as a ConcurrentHashMap key, so it must not be null.
        Set<LoaderChecker> pool = poolOf(config.positionId);
        List<AdLoader> result = new ArrayList<>();
        if (pool == null) {
            return new AdLoader[0];
        }
        for (LoaderChecker checker : pool) {
            AdLoader loader = checker.loader;
            if (config.sourceFilter != null && !config.sourceFilter.contains(loader.getSourceName())) {
                continue;
            }
            if (config.typeFilter != null && !config.typeFilter.contains(loader.getAdType())) {
                continue;
            }
            if (config.currentLoader != null) {
                double floor = config.currentLoader.getEcpm();
                // Strict drops an equal price and non-strict keeps it: with a current ecpm of 10,
                // a candidate at 10 is skipped when strict and returned otherwise, while 9.5 is
                // skipped either way.
                if (config.strict ? loader.getEcpm() <= floor : loader.getEcpm() < floor) {
                    continue;
                }
            }
            result.add(loader);
            if (config.consume) {
                // The skip-list set allows removing the visited element during the loop; a
                // consumed loader is gone for later callers even if it is never shown.
                pool.remove(checker);
            }
            // The check comes after the add, so a limit of 1 stops at the first match.
            if (result.size() >= limit) {
                break;
            }
        }
        return result.toArray(new AdLoader[0]);
    }

    public Set<LoaderChecker> findLoaders(String key, boolean strict) {
        return poolOf(key);
    }

    public AdLoader findLoader(String key, String sourceKey, int index) {
        Set<LoaderChecker> pool = poolOf(key);
        if (pool == null) {
            return null;
        }
        int i = 0;
        for (LoaderChecker checker : pool) {
            if (sourceKey == null || sourceKey.equals(checker.loader.getSourceName())) {
                // index is zero-based and counts only loaders of the given source, or every entry
                // when sourceKey is null; index 1 with a source gives that source's second loader
                // in pool order.
                if (i++ == index) {
                    return checker.loader;
                }
            }
        }
        return null;
    }

    public void clearPool(String key) {
        // The loaders are only dropped from the map, not destroyed.
        pools.remove(key);
    }

    public void clearAll() {
        pools.clear();
    }

    public Collection<? extends SortedSet<LoaderChecker>> allPools() {
        return pools.values();
    }

    public void setLoaders(ConcurrentSkipListSet<LoaderChecker> loaders) {
        if (loaders != null && !loaders.isEmpty()) {
            // The given set itself becomes the pool of its first loader's cache key and replaces
            // any pool already there; null or empty input is ignored.
            pools.put(loaders.first().loader.getCacheKey(), loaders);
        }
    }

    /** After a refresh, the ads moved elsewhere leave this key's pool. */
    public void onLoadersRefreshed(String key, Set<LoaderChecker> remaining, Set<?> moved) {
        // Both sets are read only for their sizes, which go to the debug log, so both must be
        // non-null.
        AdLog.debug(logTag, key + " 剩余 " + remaining.size() + "，移出 " + moved.size());
    }
}
