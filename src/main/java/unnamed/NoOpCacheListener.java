package unnamed;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheEvictor;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;

/**
 * 空实现的缓存淘汰器，不淘汰任何缓存
 */
public final class NoOpCacheListener implements CacheEvictor {
    @Override
    public boolean requiresCacheSpanTouches() {
        return false;
    }

    @Override
    public void onStartFile(Cache cache, String key, long position, long length) {
    }

    @Override
    public void onSpanAdded(Cache cache, CacheSpan cacheSpan) {
    }

    @Override
    public void onSpanTouched(Cache cache, CacheSpan oldSpan, CacheSpan newSpan) {
    }

    @Override
    public void onSpanRemoved(Cache cache, CacheSpan cacheSpan) {
    }

    @Override
    public void onCacheInitialized() {
    }
}
