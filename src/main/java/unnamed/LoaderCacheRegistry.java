package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins a worker's own loaded ad with the pooled ads of its scene: the pooled ones that beat it,
 * best first, and with the shared pool when asked.
 */
public final class LoaderCacheRegistry {
    private LoaderCacheRegistry() {
    }

    public static AdLoader mergeLoader(String sceneKey, AdWorker worker, AdLoader target, boolean useShare) {
        AdLoader[] loaders = mergeLoaders(sceneKey, worker, target, useShare, true);
        return loaders.length == 0 ? target : loaders[0];
    }

    public static AdLoader[] mergeLoaders(String sceneKey, AdWorker worker, AdLoader target, boolean useShare, boolean consume) {
        List<AdLoader> result = new ArrayList<>();
        String key = worker != null ? worker.getCacheKey() : sceneKey;
        AdConfig2 config = new AdConfig2.Builder().positionId(key).fromPool(true).currentLoader(target).strict(true).consume(consume).build();
        for (AdLoader loader : AdPoolManager.getCachePool().obtainLoaders(config)) {
            result.add(loader);
        }
        if (useShare && worker != null) {
            AdLoader shared = ShareAdPool.getInstance().peekLoader(worker.getPoolType(), worker.getAdPositionId(), worker.getPoolStyle(), true);
            if (shared != null && (target == null || shared.getEcpm() > target.getEcpm())) {
                result.add(shared);
            }
        }
        if (target != null) {
            result.add(target);
        }
        result.sort((a, b) -> Double.compare(b.getEcpm(), a.getEcpm()));
        return result.toArray(new AdLoader[0]);
    }
}
