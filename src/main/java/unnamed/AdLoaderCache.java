package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderCache extends AdPoolManager implements LoaderCacheApi {

    public AdLoaderCache() {
        logTag = logTag + "";
    }

    public AdLoaderCache(String name) {
        super(name);
    }

    public AdLoaderCache(String name, boolean enabled) {
        super(name);
        this.enabled = enabled;
    }

    @Override
    public void refreshLoaders(String positionId, PoolRegistry poolRegistry) {
        Set<LoaderChecker> loaders = poolRegistry.getLoaderSet(positionId);
        if (loaders == null || loaders.isEmpty()) {
            AdLog.warn(this.logTag, "" + positionId + "");
            return;
        }
        Set handled = new HashSet();
        if (CacheManager.isThresholdEnabled()) {
            Double threshold = CacheManager.getThreshold();
            if (threshold != null) {
                String tag = this.logTag;
                double thresholdValue = threshold.doubleValue();
                StringBuilder message = new StringBuilder();
                message.append("");
                message.append(thresholdValue);
                AdLog.debug(tag, message.toString());
                for (LoaderChecker loaderChecker : loaders) {
                    AdLoader adLoader = loaderChecker.loader;
                    if (adLoader.Z()) {
                        handled.add(loaderChecker);
                    } else {
                        String separator = "";
                        int loaderId = adLoader.p();
                        // loaders at or above the threshold are moved to the shared pool
                        if (!adLoader.Y() || adLoader.a() < threshold.doubleValue()) {
                            if (!adLoader.Y()) {
                                StringBuilder skipMessage = new StringBuilder();
                                skipMessage.append("");
                                skipMessage.append(adLoader.t());
                                skipMessage.append("");
                                skipMessage.append(adLoader.o());
                                skipMessage.append(separator);
                                AdLog.debug(tag, skipMessage.toString());
                            }
                        } else {
                            StringBuilder moveMessage = new StringBuilder();
                            moveMessage.append(adLoader.o());
                            moveMessage.append(separator);
                            moveMessage.append(adLoader.a());
                            moveMessage.append(separator);
                            moveMessage.append(threshold.doubleValue());
                            AdLog.debug(tag, moveMessage.toString());
                            sharedPool().putLoader(String.valueOf(loaderId), loaderChecker.loader);
                            handled.add(loaderChecker);
                        }
                    }
                }
                if (!handled.isEmpty() && !loaders.removeAll(handled)) {
                    Iterator it = handled.iterator();
                    while (it.hasNext()) {
                        loaders.remove((LoaderChecker) it.next());
                    }
                }
                AdLog.debug(this.logTag, "" + loaders.size() + "");
            } else {
                AdLog.debug(this.logTag, "");
            }
        } else {
            AdLog.debug(this.logTag, "");
        }
        onLoadersRefreshed(positionId, loaders, handled);
    }

    @Override
    public AdLoader createLoader(String positionId, @Nullable AdLoader adLoader, boolean strict, boolean consume) {
        return obtainLoader(new AdConfig2.Builder().positionId(positionId).fromPool(true).currentLoader(adLoader).strict(strict).consume(consume).build());
    }

    @Override
    public Set<LoaderChecker> getLoaders(String positionId, boolean strict) {
        return findLoaders(positionId, strict);
    }

    @Override
    public AdLoader getLoader(String positionId, String key, int index) {
        return findLoader(positionId, key, index);
    }

    @Override
    public void removeLoaders(String positionId) {
        clearPool(positionId);
    }

    @Override
    public AdLoader[] createLoaders(String positionId, @Nullable AdLoader adLoader, boolean strict) {
        return obtainLoaders(new AdConfig2.Builder().positionId(positionId).fromPool(true).sourceFilter(null).typeFilter(null).currentLoader(adLoader).strict(strict).consume(true).build());
    }

    @Override
    public Collection<? extends SortedSet<LoaderChecker>> getAllLoaders() {
        return allPools();
    }

    @Override
    public AdLoader createCachedLoader(String positionId, boolean consume) {
        return obtainLoader(new AdConfig2.Builder().positionId(positionId).fromPool(true).currentLoader(null).strict(false).consume(consume).build());
    }

    @Override
    public AdLoader createDefaultLoader(String positionId) {
        return createLoader(positionId, null, false, false);
    }

    @Override
    public boolean containsLoader(String positionId) {
        return hasLoader(positionId);
    }

    @Override
    public void addLoader(String positionId, AdLoader adLoader) {
        addToPool(positionId, adLoader);
    }

    @Override
    public void setLoaders(ConcurrentSkipListSet<LoaderChecker> loaders) {
        super.setLoaders(loaders);
    }

    @Override
    public Set<LoaderChecker> getLoaderSet(String positionId) {
        return poolOf(positionId);
    }

    @Override
    public void cacheLoader(String positionId, AdLoader adLoader) {
        cacheInPool(positionId, adLoader);
    }

    @Override
    public void putLoader(String positionId, AdLoader adLoader) {
        addLoader(positionId, adLoader);
    }
}
