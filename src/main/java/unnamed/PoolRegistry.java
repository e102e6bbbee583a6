package unnamed;

import java.util.Set;

/** Pools keyed by position. */
public interface PoolRegistry {
    /**
     * The loaders pooled for the given position id.
     */
    Set<LoaderChecker> getLoaderSet(String positionId);
}
