// Stand-in for the ad SDK's video-cache storage contract.
package com.kwad.sdk.core.videocache.database;

import com.kwad.sdk.core.videocache.CacheEntry;

public interface CacheStorage {
    void upsert(String url, CacheEntry entry);

    CacheEntry find(String url);
}
