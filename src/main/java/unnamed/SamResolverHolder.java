/*
 * Holds the given resolvers and a cache obtained from storageManager.g2R32(). The constructor
 * passes each argument with its name to s12.XWC before storing it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SamResolverHolder implements v04 {

    @NotNull
    public final Iterable<Object> samWithReceiverResolvers;
    @NotNull
    public final av<CacheKey, CacheValue> packageFragmentCache;

    public SamResolverHolder(@NotNull ti4 storageManager, @NotNull Iterable<?> iterable) {
        s12.XWC(storageManager, "storageManager");
        s12.XWC(iterable, "samWithReceiverResolvers");
        this.samWithReceiverResolvers = (Iterable<Object>) iterable;
        this.packageFragmentCache = storageManager.g2R32();
    }

}
