// Stand-in for the ad SDK's resource lookups by name.
package com.kwad.sdk.utils;

import android.content.Context;
import android.content.res.Resources;

public class ResourceUtils {
    public static Resources getResources(Context context) {
        return context.getResources();
    }

    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
