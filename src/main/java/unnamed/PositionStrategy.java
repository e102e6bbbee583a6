/*
 * Loads one ad through a new AdWorker for each position FallbackPoolConfig lists. Once an ad
 * loads, a loader built from the cache pool under the worker's cache key is placed in the shared
 * fallback pool under its fallback key.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Fills the fallback pool: one ad for each position that may fall back on it.
 */
public final class PositionStrategy {
    private static final PositionStrategy INSTANCE = new PositionStrategy();

    public static PositionStrategy getInstance() {
        return INSTANCE;
    }

    public void autoFillPool() {
        for (String positionId : FallbackPoolConfig.getInstance().getPositions()) {
            // A one-element array lets the listener reach the worker it is passed to, which does
            // not yet exist when the listener is built.
            AdWorker[] worker = new AdWorker[1];
            worker[0] = new AdWorker(AdSdkFacade.getApplication(), new AdRequest(positionId), null, new SimpleAdListener() {
                @Override
                public void onAdLoaded() {
                    AdLoader loader = AdPoolManager.getCachePool().createCachedLoader(worker[0].getCacheKey(), true);
                    // A null loader from the cache pool leaves the fallback pool unchanged.
                    if (loader != null) {
                        ShareAdPool.getFallbackPool().putFallbackLoader(worker[0].getFallbackPoolKey(), loader);
                    }
                }
            });
            worker[0].loadFillPool();
        }
    }
}
