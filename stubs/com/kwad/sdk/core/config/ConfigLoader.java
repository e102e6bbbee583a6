// Stand-in for the ad SDK's config loader: fills the registered config items from the stored SDK config JSON.
package com.kwad.sdk.core.config;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.core.config.item.ConfigItem;
import com.kwad.sdk.utils.StorageUtils;

import org.json.JSONObject;

public class ConfigLoader {
    private static JSONObject stored(Context context) {
        String json = context == null ? null : StorageUtils.getSdkConfigJson(context);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            return null;
        }
    }

    public static void loadAll(Context context) {
        JSONObject json = stored(context);
        if (json != null) {
            for (ConfigItem<?> item : ConfigItem.all()) {
                item.readFrom(json);
            }
        }
    }

    public static void loadItem(Context context, ConfigItem<?> item) {
        JSONObject json = stored(context);
        if (json != null) {
            item.readFrom(json);
        }
    }
}
