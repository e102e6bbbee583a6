// Stand-in for the ad SDK's key-value storage: SharedPreferences files named by the caller.
package com.kwad.sdk.utils;

import android.content.Context;

import com.kwad.sdk.service.ServiceProvider;

public class StorageUtils {
    public static String getString(String file, String key, String def) {
        return ServiceProvider.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, def);
    }

    public static void putString(String file, String key, String value) {
        ServiceProvider.getAppContext().getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /** The SDK config JSON as the config loader last stored it. */
    public static String getSdkConfigJson(Context context) {
        return context.getSharedPreferences("ksadsdk_config", Context.MODE_PRIVATE).getString("config", "");
    }
}
