package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Set;

/**
 * What a caller takes from an ad pool: the pool key, whether it comes from a pool at all, the
 * loader it must beat, whether the price must be strictly higher, whether the taken loader leaves
 * the pool, and the networks and ad types it may be.
 */
public class AdConfig2 {
    public String positionId;
    /**
     * A config built without these calls has false flags and null filters.
     */
    public boolean fromPool;
    public AdLoader currentLoader;
    public boolean strict;
    public boolean consume;
    /**
     * The given sets are kept as they are, not copied.
     */
    public Set<String> sourceFilter;
    public Set<Integer> typeFilter;

    public static class Builder {
        /**
         * build returns this same instance, so using the builder after build changes a config
         * already handed out.
         */
        private final AdConfig2 config = new AdConfig2();

        public Builder positionId(String positionId) {
            config.positionId = positionId;
            return this;
        }

        public Builder fromPool(boolean fromPool) {
            config.fromPool = fromPool;
            return this;
        }

        public Builder currentLoader(AdLoader loader) {
            config.currentLoader = loader;
            return this;
        }

        public Builder strict(boolean strict) {
            config.strict = strict;
            return this;
        }

        public Builder consume(boolean consume) {
            config.consume = consume;
            return this;
        }

        public Builder sourceFilter(Set<String> sources) {
            config.sourceFilter = sources;
            return this;
        }

        public Builder typeFilter(Set<Integer> types) {
            config.typeFilter = types;
            return this;
        }

        public AdConfig2 build() {
            return config;
        }
    }
}
