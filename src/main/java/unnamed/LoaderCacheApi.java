package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * An ad pool: loaded ads kept per position, best first.
 */
public interface LoaderCacheApi extends PoolRegistry {
    void refreshLoaders(String positionId, PoolRegistry poolRegistry);

    AdLoader createLoader(String positionId, AdLoader adLoader, boolean strict, boolean consume);

    Set<LoaderChecker> getLoaders(String positionId, boolean strict);

    AdLoader getLoader(String positionId, String key, int index);

    void removeLoaders(String positionId);

    AdLoader[] createLoaders(String positionId, AdLoader adLoader, boolean strict);

    Collection<? extends SortedSet<LoaderChecker>> getAllLoaders();

    AdLoader createCachedLoader(String positionId, boolean consume);

    AdLoader createDefaultLoader(String positionId);

    boolean containsLoader(String positionId);

    void addLoader(String positionId, AdLoader adLoader);

    void setLoaders(ConcurrentSkipListSet<LoaderChecker> loaders);

    void cacheLoader(String positionId, AdLoader adLoader);

    void putLoader(String positionId, AdLoader adLoader);
}
