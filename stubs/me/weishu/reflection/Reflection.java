// Stand-in for FreeReflection (not served by the registry): lifting the hidden-API restriction is a
// device matter; this host has none to lift, so unseal reports success.
package me.weishu.reflection;

import android.content.Context;

public final class Reflection {
    private Reflection() {
    }

    /**
     * Always 0 and lifts nothing, unlike FreeReflection's unseal.
     */
    public static int unseal(Context context) {
        return 0;
    }
}
