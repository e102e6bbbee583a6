package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The positions whose empty loads may take an ad from the fallback pool. */
public final class FallbackPoolConfig {
    private static final FallbackPoolConfig INSTANCE = new FallbackPoolConfig();
    private final Set<String> positions = ConcurrentHashMap.newKeySet();

    public static FallbackPoolConfig getInstance() {
        return INSTANCE;
    }

    public void enable(String positionId) {
        positions.add(positionId);
    }

    public Set<String> getPositions() {
        return positions;
    }

    public boolean isEnabled(String positionId, int positionType) {
        return positions.contains(positionId);
    }
}
