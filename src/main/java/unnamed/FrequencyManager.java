package unnamed;

/** How long a loaded ad may wait in the cache before it is dropped. */
public final class FrequencyManager {
    public static final int DEFAULT_MAX_CACHE_MINUTE = 30;
    private static final FrequencyManager INSTANCE = new FrequencyManager();
    private volatile int maxCacheMinute = DEFAULT_MAX_CACHE_MINUTE;

    public static FrequencyManager getInstance() {
        return INSTANCE;
    }

    public void setMaxCacheMinute(int minutes) {
        maxCacheMinute = minutes;
    }

    public int getMaxCacheMinute() {
        return maxCacheMinute;
    }

    public boolean isExpired(long loadedAt) {
        return System.currentTimeMillis() - loadedAt > maxCacheMinute * 60_000L;
    }
}
