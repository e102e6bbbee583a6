// Stand-in for the ad SDK's ad-cache notifier (com.talratra.guang.adcore.ad.cacheNoty.AdCacheMonitor): keeps the
// listeners the host registers; an observer bound to a lifecycle owner is dropped when the owner is destroyed.
package com.talratra.guang.adcore.ad.cacheNoty;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.CacheCallback;
import unnamed.CacheListener;

public final class AdCacheMonitor {
    static final List<CacheListener> LISTENERS = new CopyOnWriteArrayList<>();
    static final SparseArray<CacheCallback> CALLBACKS = new SparseArray<>();

    private AdCacheMonitor() {
    }

    public static void addListener(@NonNull CacheListener listener) {
        LISTENERS.add(listener);
    }

    public static void addObserver(@Nullable LifecycleOwner owner, @NonNull CacheListener listener) {
        LISTENERS.add(listener);
        if (owner != null) {
            owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NonNull LifecycleOwner o) {
                    LISTENERS.remove(listener);
                }
            });
        }
    }

    public static synchronized void setListener(int position, CacheCallback callback) {
        CALLBACKS.put(position, callback);
    }
}
