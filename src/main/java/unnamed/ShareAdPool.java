/*
 * Wraps an AdLoaderCache behind keys. There are two fixed instances: one over AdPoolManager's
 * shared pool and one over its own cache named fallback. Typed calls build the key from ad type
 * and style. The fallback methods pass the caller's key unchanged into whichever instance's cache
 * they are called on.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Loaded ads any position of the same type and style may take, and the fallback pool for
 * positions that got no ad at all.
 */
public final class ShareAdPool {
    private static final ShareAdPool INSTANCE = new ShareAdPool(AdPoolManager.getSharedPool());
    private static final ShareAdPool FALLBACK = new ShareAdPool(new AdLoaderCache("fallback"));
    private final AdLoaderCache pool;

    private ShareAdPool(AdLoaderCache pool) {
        this.pool = pool;
    }

    public static ShareAdPool getInstance() {
        return INSTANCE;
    }

    public static ShareAdPool getFallbackPool() {
        return FALLBACK;
    }

    /**
     * Example: type 2 with style 1 gives "2_1", so all positions with equal type and style share
     * the same loaders.
     */
    static String key(int type, int style) {
        return type + "_" + style;
    }

    public void putLoader(int type, int style, AdLoader loader) {
        pool.addToPool(key(type, style), loader);
    }

    public AdLoader peekLoader(int type, String positionId, int style, boolean strict) {
        return pool.getFirstLoader(key(type, style));
    }

    public AdLoader takeLoader(int type, String positionId, int style) {
        return pool.createCachedLoader(key(type, style), true);
    }

    public void putFallbackLoader(String key, AdLoader loader) {
        pool.addToPool(key, loader);
    }

    public AdLoader takeFallbackLoader(String key) {
        return pool.createCachedLoader(key, true);
    }
}
