// Stand-in for the ad SDK's process lifecycle observer (com.talratra.guang.adcore.core.managers.ProcessLifecycleObserver).
// Nothing in the app reads the SDK's foreground state, so init registers once and keeps only that flag.
package com.talratra.guang.adcore.core.managers;

public final class ProcessLifecycleObserver {
    private static boolean registered;

    private ProcessLifecycleObserver() {
    }

    public static synchronized void init() {
        registered = true;
    }
}
